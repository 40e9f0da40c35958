/*
 * Submits a MyBrandBody to updateBrand through ZZRetrofitManager and hands the Retrofit Response
 * back through a RequestCallBack. The request runs on the RxJava IO scheduler and the result is
 * delivered on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.MyBrandInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的品牌
 */
public class MyBrandInteractorImpl implements MyBrandInteractor {

    @Inject
    public MyBrandInteractorImpl() {
    }

    @Override
    public Subscription updateBrand(final RequestCallBack callback, MyBrandBody body) {
        // The returned Subscription lets the caller unsubscribe, after which neither onNext nor
        // onError reaches this observer.
        return ZZRetrofitManager.getInstance().updateBrand(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the callback is not invoked, and only the log line is
                        // written.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callback.success(response);
                    }
                });
    }
}
