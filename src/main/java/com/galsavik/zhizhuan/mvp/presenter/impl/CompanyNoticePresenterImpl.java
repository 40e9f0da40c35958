/*
 * Fetches follow relations for either companies or users through CompanyNoticeInteractorImpl and
 * shows them on CompanyNoticeView. A request method sets mType before calling the interactor, and
 * success uses mType to choose between the company and user setter. Each call replaces
 * mSubscription, which onDestroy unsubscribes. Errors reach showErrorMsg while a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyNoticeInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CompanyNoticePresenter;
import com.galsavik.zhizhuan.mvp.view.CompanyNoticeView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CompanyNoticePresenterImpl implements CompanyNoticePresenter,RequestCallBack {

    private CompanyNoticeView mView;
    private Subscription mSubscription;
    /**
     * 0 means company follow relations and 1 means user follow relations. The value left by the
     * last request decides where every later result goes.
     */
    private int mType;
    private CompanyNoticeInteractorImpl companyInteractor;

    @Inject
    public CompanyNoticePresenterImpl(CompanyNoticeInteractorImpl companyInteractor) {
        this.companyInteractor = companyInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CompanyNoticeView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success(Object o) {
        if (mView != null){
            // Here the result is not checked with instanceof first, so an object that is not a
            // List throws ClassCastException, while null is passed on unchanged.
            if (mType == 0){
                mView.setCompanyNotice((List)o);
            }else {
                mView.setUserNotice((List) o);
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void userFollowRelation(UserBody userBody) {
        // The type is set before the request starts, so the user list reaches setUserNotice even
        // if the callback runs immediately.
        mType = 1;
        mSubscription = companyInteractor.userFollowRelation(this,userBody);
    }

    @Override
    public void companyFollowRelation(UserBody userBody) {
        mType = 0;
        mSubscription = companyInteractor.companyFollowRelation(this,userBody);
    }

    @Override
    public void beforeRequest() {

    }
}
