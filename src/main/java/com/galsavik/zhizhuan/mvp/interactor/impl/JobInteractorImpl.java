/*
 * Adds, removes and lists favorite jobs by calling ZZRetrofitManager and relaying each result to a
 * RequestCallBack. Each method subscribes at once, performs the request on the RxJava IO scheduler
 * and delivers on the Android main thread. The add and remove calls pass the whole Retrofit
 * Response, so the callback can read the HTTP status as well as the CodeInfo body. The three
 * methods share no state and may be called in any order.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.JobInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 职务
 */
public class JobInteractorImpl implements JobInteractor {

    @Inject
    public JobInteractorImpl() {
    }

    @Override
    public Subscription addFavoriteJob(final RequestCallBack callback, JobBody body) {
        // The JobBody is sent unchanged. Unsubscribing the returned Subscription stops any later
        // delivery to callback.
        return ZZRetrofitManager.getInstance().addFavoriteJob(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so callback receives nothing for this request.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callback.success(response);
                    }
                });
    }

    @Override
    public Subscription deleteFavoriteJob(final RequestCallBack callback, JobBody body) {
        // Same pipeline as addFavoriteJob against a different endpoint. A caller sharing one
        // callback between add and delete cannot tell which one answered.
        return ZZRetrofitManager.getInstance().deleteFavoriteJob(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callback.success(response);
                    }
                });
    }

    @Override
    public Subscription getFavoriteJobs(final RequestCallBack callback) {
        return ZZRetrofitManager.getInstance().getFavoriteJobs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TermInfo.JobBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<TermInfo.JobBean> list) {
                        // The list is passed as received, and an empty list still reaches success.
                        callback.success(list);
                    }
                });
    }
}
