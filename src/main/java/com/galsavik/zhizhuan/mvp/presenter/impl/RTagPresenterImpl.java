/*
 * Presenter that loads industry and position data through one interactor and hands each result to
 * the matching view setter. Both loads report through the same success callback, so the result's
 * class, not a request code, decides where it goes. Both loads also write to mSubscription, so
 * onDestroy unsubscribes whichever request was started last.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.RTagInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.RTagPresenter;
import com.galsavik.zhizhuan.mvp.view.RTagView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class RTagPresenterImpl implements RTagPresenter, RequestCallBack {
    private RTagView mView;
    private Subscription mSubscription;
    private RTagInteractorImpl rTagInteractor;

    private int mType;

    @Inject
    public RTagPresenterImpl(RTagInteractorImpl rTagInteractor) {
        this.rTagInteractor = rTagInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (RTagView) view;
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
        if (mView != null) {
            // The two checks are independent. An RIndustryInfo goes to setRIndustryInfo, an
            // RPositionInfo goes to setRPositionInfo, and null or any other type reaches neither.
            if (data instanceof RIndustryInfo)
                mView.setRIndustryInfo((RIndustryInfo) data);
            if (data instanceof RPositionInfo) {
                mView.setRPositionInfo((RPositionInfo) data);
            }
        }

    }

    /**
     * Failures from either load are not passed on to the view.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void loadRPositionInfo() {
        // No body is sent, and the interactor receives only this callback.
        mSubscription = rTagInteractor.loadRPositionInfo(this);
    }

    @Override
    public void loadRIndustryInfo() {
        mSubscription = rTagInteractor.loadRIndustryInfo(this);
    }
}
