/*
 * Loads one user's details through UserInfoInteractorImpl for a given UserBody and hands a
 * UserInfo result to the view's setMemoirInfo. This presenter acts as the request callback. Only
 * UserInfo results are shown, and failures are not forwarded.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserInfoInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.UserInfoPresenter;
import com.galsavik.zhizhuan.mvp.view.UserInfoView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class UserInfoPresenterImpl implements UserInfoPresenter,RequestCallBack{

    /**
     * Replaced on each loadUser call, so onDestroy cancels only the newest request, and it leaves
     * mView attached.
     */
    private Subscription mSubscription;
    private UserInfoView mView;

    private int mType;
    private UserInfoInteractorImpl userInfoInteractor;

    @Inject
    public UserInfoPresenterImpl(UserInfoInteractorImpl userInfoInteractor){
        this.userInfoInteractor = userInfoInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (UserInfoView) view;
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
            // The instanceof check silently drops null and any result of another type.
            if(memiordata instanceof UserInfo) mView.setMemoirInfo((UserInfo)memiordata);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadUser(UserBody body) {
        mSubscription = userInfoInteractor.loadUser(this,body);
    }

}
