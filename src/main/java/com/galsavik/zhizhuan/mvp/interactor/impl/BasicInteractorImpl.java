/*
 * Sends a BasicBody update through ZZRetrofitManager, running it on the RxJava io scheduler and
 * reporting on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.BasicInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicInteractorImpl implements BasicInteractor {

    @Inject
    public BasicInteractorImpl() {

    }

    /**
     * Returns the Subscription at once; the result arrives later through requestCallBack.success.
     */
    @Override
    public Subscription updateBasic(final RequestCallBack requestCallBack, BasicBody body) {
        return ZZRetrofitManager.getInstance().updateBasic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    // Completion is ignored, so only onNext or onError reach the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are logged and handed to requestCallBack.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    // The raw Response<CodeInfo> is forwarded with its status unchecked, leaving
                    // the callback to decide whether the update worked.
                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code);
                    }
                });
    }
}
