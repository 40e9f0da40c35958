/*
 * Presenter for registration. updateAll sends a RegisterBody through the injected interactor with
 * this presenter as the callback. success forwards a CodeInfo result to the view's setUpdateAll,
 * and onError shows the message through showErrorMsg. Both callbacks do nothing while no view is
 * attached, so attachView has to run first.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.RegisterInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.RegisterPresenter;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPresenterImpl implements RegisterPresenter, RequestCallBack {

    private int mType;

    private RegisterInteractorImpl registerInteractor;
    private RegisterView mView;
    private Subscription mSubscription;

    @Inject
    public RegisterPresenterImpl(RegisterInteractorImpl registerInteractor) {
        super();
        this.registerInteractor = registerInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException unless the view is a RegisterView.
        mView = (RegisterView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object result) {
        // A result that is not a CodeInfo, including null, is ignored.
        if (null != mView && result instanceof CodeInfo) {
            mView.setUpdateAll((CodeInfo) result);
        }
    }

    @Override
    public void onError(String msg) {
        // The message goes to the view unchanged, even if it is null.
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void updateAll(RegisterBody body) {
        // A repeated call replaces the stored subscription, so onDestroy cancels only the newest
        // request.
        mSubscription = registerInteractor.updateAll(this, body);
    }

}
