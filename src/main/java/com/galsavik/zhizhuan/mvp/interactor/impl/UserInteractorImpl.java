/*
 * Runs three account requests (login, phone login and registration), each posting a PhoneBody
 * through ZZRetrofitManager. Each returns the raw retrofit Response to a RequestCallBack. Unlike
 * the other interactors here, every method also forwards failures through callBack.onError with
 * the exception's message. Work is subscribed on the io scheduler and observed on the Android main
 * thread, and each returned Subscription can be unsubscribed to drop a late reply.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.UserInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInteractorImpl implements UserInteractor {

    @Inject
    public UserInteractorImpl() {
    }

    @Override
    public Subscription login(PhoneBody phoneBody, final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().login(phoneBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                        // Only logs; completion is not forwarded, so success and onError are the
                        // callback's only signals.
                        LogUtil.i("hrx","-onCompleted-");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // e.getMessage() may be null for some exceptions, so callBack.onError must
                        // accept a null string.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<UserInfo> userInfoResponse) {
                        // A Response arrives here even for a non-2xx status, so the callback must
                        // check it. Transport or parsing failures go to onError instead.
                        callBack.success(userInfoResponse);
                    }

                });
    }

    @Override
    public Subscription loginPhone(PhoneBody phoneBody, final RequestCallBack callBack) {

        // Same contract as login; only the endpoint differs, phoneLogin instead of login.
        return ZZRetrofitManager.getInstance().phoneLogin(phoneBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.i("hrx","-onCompleted-");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<UserInfo> userInfoResponse) {
                        callBack.success(userInfoResponse);
                    }

                });
    }

    @Override
    public Subscription register(PhoneBody phoneBody, final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().register(phoneBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike login and loginPhone, this path passes the message on without
                        // logging it first.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<UserInfo> userInfoResponse) {
                        callBack.success(userInfoResponse);
                    }
                });
    }


}
