/*
 * Runs two independent requests for an InviteUserView through InviteUserInteractorImpl: loading
 * invite-user data for a string argument and checking a list of strings. Both results come back on
 * this object's success method, which sorts them by runtime type, InviteUserInfo or
 * InviteCheckInfo, so no request flag is needed. Each kind of request has its own Subscription
 * field, so one of each can be in flight and onDestroy can cancel both. attachView must run before
 * results arrive for them to reach the view.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.InviteUserInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.InviteUserPresenter;
import com.galsavik.zhizhuan.mvp.view.InviteUserView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class InviteUserPresenterImpl implements InviteUserPresenter, RequestCallBack{

    private Subscription mSubscription;

    private Subscription mCheckSubscription;

    private int mType;

    private InviteUserView mView;

    private InviteUserInteractorImpl inviteUserInteractor;

    @Inject
    public InviteUserPresenterImpl(InviteUserInteractorImpl inviteUserInteractor) {
        this.inviteUserInteractor = inviteUserInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView=(InviteUserView) view;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mCheckSubscription != null && !mCheckSubscription.isUnsubscribed()) {
            mCheckSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        // Results of any other type, and all results that arrive while mView is null, are dropped.
        if (mView!=null){
            if (object instanceof InviteUserInfo){
                mView.setInviteUser((InviteUserInfo)object);
            }else if (object instanceof InviteCheckInfo){
                mView.setInviteCheck((InviteCheckInfo)object);
            }

        }
    }

    @Override
    public void loadInviteUser(String object) {
        // This call writes mSubscription and checkCode writes mCheckSubscription, so both can be
        // cancelled in onDestroy.
        mSubscription=inviteUserInteractor.loadInviteUser(this,object);
    }

    @Override
    public void checkCode(List<String> list) {
        // A second checkCode call replaces mCheckSubscription, so onDestroy cancels only the
        // latest check.
        mCheckSubscription=inviteUserInteractor.checkInvite(this,list);
    }
}
