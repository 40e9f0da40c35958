/*
 * Connects a ForgetView to a ForgetInteractorImpl for a single request built from a PhoneBody.
 * loadForget starts it with this presenter as the RequestCallBack and keeps the Subscription so
 * onDestroy can cancel it while active. success casts the result to a retrofit Response and hands
 * it to setForget if a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.ForgetInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.ForgetPresenter;
import com.galsavik.zhizhuan.mvp.view.ForgetView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class ForgetPresenterImpl implements ForgetPresenter, RequestCallBack {

    private ForgetView mView;
    private ForgetInteractorImpl forgetInteractor;
    private Subscription mSubscription;

    @Inject
    public ForgetPresenterImpl(ForgetInteractorImpl forgetInteractor) {
        this.forgetInteractor = forgetInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (ForgetView) view;
    }

    @Override
    public void onDestroy() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            mView.setForget((Response) object);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadForget(PhoneBody body) {
        // A second call replaces the stored Subscription, leaving only the newest one for
        // onDestroy to cancel.
        mSubscription = forgetInteractor.loadForget(this, body);
    }
}
