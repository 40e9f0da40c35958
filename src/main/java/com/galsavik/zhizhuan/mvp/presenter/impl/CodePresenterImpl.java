/*
 * Requests codes through CodeInteractorImpl for a CodeView: loadCode sends a CodeBody and
 * loadPhoneCode a PhoneCodeBody, each with the presenter as callback. No request type is stored,
 * so success tells the two results apart by class alone. A CodeInfo goes to setCode, and anything
 * else is cast to Response and goes to setPhoneCode. Errors go to showErrorMsg while a view is
 * attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CodeInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CodePresenter;
import com.galsavik.zhizhuan.mvp.view.CodeView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class CodePresenterImpl implements CodePresenter, RequestCallBack {

    private CodeInteractorImpl codeInteractor;
    private Subscription mSubscription;
    private CodeView mView;

    @Inject
    public CodePresenterImpl(CodeInteractorImpl codeInteractor) {
        this.codeInteractor = codeInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CodeView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            if (object instanceof CodeInfo) {
                mView.setCode((CodeInfo) object);
            } else {
                // Any result that is not a CodeInfo is cast to Response; an object of another
                // class throws ClassCastException here.
                mView.setPhoneCode((Response) object);
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) mView.showErrorMsg(errorMsg);
    }


    @Override
    public void loadCode(CodeBody body) {
        // This interactor takes the body first and the callback second; each call overwrites
        // mSubscription.
        mSubscription = codeInteractor.loadCode(body, this);
    }

    @Override
    public void loadPhoneCode(PhoneCodeBody body) {
        mSubscription = codeInteractor.loadPhoneCode(body, this);
    }
}
