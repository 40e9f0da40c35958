/*
 * Sends a PasswordBody to reset and a PhoneBody to updatePhone through ZZRetrofitManager and
 * reports each outcome to a RequestCallBack. Both methods run the request on the RxJava IO
 * scheduler and deliver on the Android main thread, passing the Retrofit Response to success and
 * the exception message to onError. The two calls share no state, so a single callback used for
 * both cannot tell which request answered.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.PhoneInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码、修改手机号
 */
public class PhoneInteractorImpl implements PhoneInteractor {

    @Inject
    public PhoneInteractorImpl() {
    }

    @Override
    public Subscription loadPassword(final RequestCallBack callback, PasswordBody info) {
        // The body is forwarded as given, and the content or format of its fields is not checked
        // here.
        return ZZRetrofitManager.getInstance().reset(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and handed to callback.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // onError gets only the message string, which may be null, not the
                        // Throwable itself.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        // A reply with an HTTP error status arrives here inside the Response, not
                        // in onError, because the stream is typed Response<CodeInfo>.
                        callback.success(response);
                    }
                });
    }

    @Override
    public Subscription loadPhone(final RequestCallBack callback, PhoneBody info) {
        return ZZRetrofitManager.getInstance().updatePhone(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // Same failure path as loadPassword: log first, then forward the message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callback.success(response);
                    }
                });
    }
}
