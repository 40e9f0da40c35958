/*
 * Sends a MemoirWatchBody to changeMemoirPermissions through ZZRetrofitManager and returns the
 * Retrofit Response to a RequestCallBack. The call runs on the RxJava IO scheduler and the result
 * is delivered on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.MemoirWatchInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改履历查看权限
 */
public class MemoirWatchInteractorImpl implements MemoirWatchInteractor {

    @Inject
    public MemoirWatchInteractorImpl() {
    }

    @Override
    public Subscription loadMemoirWatch(final RequestCallBack callback, MemoirWatchBody body) {
        // Because the stream carries Response<CodeInfo>, an HTTP error status arrives in success
        // inside the Response rather than in onError, so the callback reads the code itself.
        return ZZRetrofitManager.getInstance().changeMemoirPermissions(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are only logged, and callback is not notified.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callback.success(response);
                    }
                });
    }
}
