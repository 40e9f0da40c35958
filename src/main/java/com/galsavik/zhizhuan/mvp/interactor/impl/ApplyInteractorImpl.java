/*
 * Runs the apply-info load, delete, update and add requests through ZZRetrofitManager, doing the
 * network work on the RxJava io scheduler and delivering results on the Android main thread. Each
 * method subscribes once and returns the Subscription, which the caller keeps in order to cancel
 * delivery. The load passes a List<ApplyInfo> to success. The three writes pass a raw
 * Response<CodeInfo> with no type code, so a callback shared among them gets no hint of which call
 * finished. Failures are logged and sent on as the exception message.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.ApplyInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyInteractorImpl implements ApplyInteractor {

    /**
     * Holds no fields, so any instance Dagger creates behaves the same.
     */
    @Inject
    public ApplyInteractorImpl() {
    }

    /**
     * Takes no request body. The whole list arrives in one onNext and is handed over as is, an
     * empty list included.
     */
    @Override
    public Subscription loadApply(final RequestCallBack requestCallBack) {
        return ZZRetrofitManager.getInstance().getApplyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApplyInfo>>() {
                    // Completion is ignored; only onNext or onError reach the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are logged and handed to requestCallBack.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<ApplyInfo> infoList) {
                        requestCallBack.success(infoList);
                    }
                });
    }

    /**
     * Deletion is addressed by a RecommendBody rather than an ApplyBody, and the response is
     * forwarded without its code being checked.
     */
    @Override
    public Subscription deleteApplyInfo(final RequestCallBack requestCallBack, RecommendBody body) {
        return ZZRetrofitManager.getInstance().deleteApplyInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // getMessage() can be null, and that null is what the callback then
                        // receives.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code);
                    }
                });
    }

    /**
     * Update sends an ApplyUpdateBody; onNext forwards whatever Response it receives without
     * checking its status.
     */
    @Override
    public Subscription updateApplyInfo(final RequestCallBack requestCallBack, ApplyUpdateBody body) {
        return ZZRetrofitManager.getInstance().updateApplyInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code);
                    }
                });
    }

    /**
     * Add sends an ApplyBody and forwards the Response<CodeInfo> unchanged.
     */
    @Override
    public Subscription addApplyInfo(final RequestCallBack requestCallBack, ApplyBody applyBody) {
        return ZZRetrofitManager.getInstance().addApplyInfo(applyBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code);
                    }
                });
    }
}
