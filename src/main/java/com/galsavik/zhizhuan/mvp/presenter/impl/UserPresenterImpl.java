/*
 * Runs register, login and loginPhone requests through UserInteractorImpl and routes the Retrofit
 * Response to the matching view method. Each call stores a mode in code before sending, and
 * success() reads that mode to choose the view method. onError is forwarded to showErrorMsg while
 * a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.UserPresenter;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class UserPresenterImpl implements UserPresenter,RequestCallBack{
    /**
     * Mode of the last request: 0 for register, 1 for login and 2 for loginPhone. It starts at -1,
     * before any call.
     */
    private int code = -1;
    private Subscription mSubscription;
    private UserView mView;
    private UserInteractorImpl userInteractor;

    @Inject
    public UserPresenterImpl(UserInteractorImpl userInteractor){
        this.userInteractor = userInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (UserView) view;
    }

    @Override
    public void onDestroy() {
        if(mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata) {
        if(mView != null){
            if(code == 0){
                mView.registerUser((Response)memiordata);
            }else if(code == 1){
                mView.loginUser((Response)memiordata);
            }else{
                mView.loginUserLogin((Response)memiordata);
            }
        }
    }

    @Override
    public void onError(String error) {
        if (mView != null) mView.showErrorMsg(error);
    }

    @Override
    public void register(PhoneBody body) {
        // Must be set before the interactor is called, because success() chooses by code and not
        // by anything in the response.
        code = 0;
        mSubscription = userInteractor.register(body,this);
    }

    @Override
    public void login(PhoneBody body) {
        code = 1;
        mSubscription = userInteractor.login(body,this);
    }

    @Override
    public void loginPhone(PhoneBody body) {
        code = 2;
        mSubscription = userInteractor.loginPhone(body,this);
    }
}
