/*
 * Presenter that submits a PasswordBody or a PhoneBody through one interactor and returns the
 * Response to the matching view method. Both requests report through the same success callback.
 * mType records which request was started last, and success reads it to choose between
 * updatePassword and updatePhone. Errors go to the view's showErrorMsg.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.PhoneInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.PhonePresenter;
import com.galsavik.zhizhuan.mvp.view.PhoneView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class PhonePresenterImpl implements PhonePresenter, RequestCallBack {

    private PhoneView mView;
    private Subscription mSubscription;
    private PhoneInteractorImpl phoneInteractor;
    private int mType;

    @Inject
    public PhonePresenterImpl(PhoneInteractorImpl phoneInteractor) {
        this.phoneInteractor = phoneInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (PhoneView) view;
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
    public void success(Object data) {
        // mType is 0 when loadPassword was called most recently and 1 after loadPhone. Every value
        // other than 0 leads to updatePhone, and every branch casts data to Response.
        if (mView != null) {
            //0 修改密码 1 修改手机号码

            if (mType == 0) {
                mView.updatePassword((Response) data);
            } else if (mType == 1) {
                mView.updatePhone((Response) data);
            } else {
                mView.updatePhone((Response) data);
            }


        }
    }

    @Override
    public void onError(String error) {
        if (mView != null) mView.showErrorMsg(error);
    }

    @Override
    public void loadPassword(PasswordBody body) {
        // mType is set before the call so that it already holds 0 if the interactor reports back
        // before the call returns.
        mType = 0;
        mSubscription = phoneInteractor.loadPassword(this, body);
    }

    @Override
    public void loadPhone(PhoneBody body) {
        mType = 1;
        // The same applies here, with mType set to 1 before the request starts.
        mSubscription = phoneInteractor.loadPhone(this, body);
    }
}
