/*
 * Connects a FollowerView to a FollowerInteractorImpl for three list requests: followees, mutual
 * followers, and another user's followees. It implements RequestTypeCallBack, so the interactor
 * reports a type code with each result and success routes on that code rather than on stored
 * state. Errors go to showErrorMsg when a view is attached, and onDestroy cancels the most recent
 * request.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowerInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.FollowerPresenter;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class FollowerPresenterImpl implements FollowerPresenter, RequestTypeCallBack {

    private FollowerView mView;
    private FollowerInteractorImpl followInteractor;
    private Subscription mSubscription;
    private int mType;

    @Inject
    public FollowerPresenterImpl(FollowerInteractorImpl followInteractor) {
        this.followInteractor = followInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (FollowerView) view;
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
    public void success(Object object, int type) {
        if (mView != null) {
            // Code 0 goes to followee and 1 to mutualFollower; every other code, for example 2,
            // goes to otherFollowee. Each branch casts the result to List.
            if(type==0){
                mView.followee((List) object);
            }else if(type==1){
                mView.mutualFollower((List) object);
            }else {
                mView.otherFollowee((List) object);
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) mView.showErrorMsg(errorMsg);
    }

    @Override
    public void loadFollowee() {
        mType = 0;
        mSubscription = followInteractor.loadFollowee(this);
    }

    @Override
    public void loadOtherFollowee() {
        mType = 2;
        // Stores code 2, matching the otherFollowee branch in success, though routing there uses
        // the type passed back with the result.
        mSubscription = followInteractor.loadOtherFollower(this);
    }

    @Override
    public void loadMutualFollower() {
        mType = 1;
        mSubscription = followInteractor.loadMutualFollower(this);
    }

}
