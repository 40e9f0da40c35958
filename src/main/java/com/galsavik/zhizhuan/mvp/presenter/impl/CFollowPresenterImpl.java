/*
 * Connects a CFollowView to CFollowInteractorImpl for following a company, unfollowing it and
 * checking whether it is followed. Follow and unfollow set mType to 0 or 1 before their interactor
 * call. The follow check leaves mType untouched, because its IsFollowInfo result is recognized by
 * class. success sends an IsFollowInfo to cisFollow. Any other result is cast to Response and goes
 * to cfollow or cunFollow according to mType.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CFollowInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CFollowPresenter;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class CFollowPresenterImpl implements CFollowPresenter, RequestCallBack {

    private CFollowInteractorImpl followInteractor;
    private Subscription mSubscription;
    private CFollowView mView;
    private int mType;//记录follow和unfollow

    @Inject
    public CFollowPresenterImpl(CFollowInteractorImpl followInteractor) {
        this.followInteractor = followInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CFollowView) view;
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
        // Results that arrive while no view is attached are dropped.
        if (mView != null) {
            if (object instanceof IsFollowInfo) {
                mView.cisFollow((IsFollowInfo) object);
            } else {
                // mType 0 comes from loadCFollow and leads to cfollow; 1 comes from loadCUnFollow
                // and leads to cunFollow.
                if (mType == 0) {
                    mView.cfollow((Response) object);
                } else {
                    mView.cunFollow((Response) object);
                }
            }
        }
    }


    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadCFollow(CompanyNoticeBody companyNoticeBody) {
        mType = 0;
        mSubscription = followInteractor.loadCFollow(this, companyNoticeBody);
    }

    @Override
    public void loadCUnFollow(CompanyNoticeBody companyNoticeBody) {
        mType = 1;
        mSubscription = followInteractor.loadCUnFollow(this, companyNoticeBody);
    }

    @Override
    public void isCFollow(CompanyNoticeBody companyNoticeBody) {
        // mType is not changed here, so the type set by an earlier follow or unfollow call stays
        // in place.
        mSubscription = followInteractor.isCFollow(this, companyNoticeBody);
    }


}
