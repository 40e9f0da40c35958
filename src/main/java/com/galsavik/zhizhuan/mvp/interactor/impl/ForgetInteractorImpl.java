/*
 * Sends a PhoneBody to the forget call of ZZRetrofitManager on the io scheduler and gives the raw
 * retrofit Response of CodeInfo to the callback on the main thread. A failure is only logged; the
 * callback is not called, so a caller waiting on it gets no reply for that request.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.ForgetInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetInteractorImpl implements ForgetInteractor {
    @Inject
    public ForgetInteractorImpl() {}

    @Override
    public Subscription loadForget(final RequestCallBack callBack, PhoneBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().forget(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        // The Response can carry any HTTP status; reading its code and CodeInfo
                        // body is left to the callback.
                        callBack.success(response);
                    }
                });

        // The caller unsubscribes through this to drop a reply that arrives after its screen is
        // gone.
        return subscription;
    }
}
