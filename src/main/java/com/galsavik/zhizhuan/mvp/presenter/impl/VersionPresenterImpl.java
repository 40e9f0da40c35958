/*
 * Fetches version information through VersionInteractorImpl and passes a VersionInfo result to
 * VersionView.setVersion. This presenter is its own callback. Other result types, request starts
 * and errors are not shown on the view.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.VersionInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.VersionPresenter;
import com.galsavik.zhizhuan.mvp.view.VersionView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class VersionPresenterImpl implements VersionPresenter,RequestCallBack{

    /**
     * Only the latest loadVersionInfo request is held, and onDestroy cancels it without detaching
     * the view.
     */
    private Subscription mSubscription;
    private VersionView mView;
    private VersionInteractorImpl versionInteractor;

    @Inject
    public VersionPresenterImpl(VersionInteractorImpl versionInteractor){
        this.versionInteractor = versionInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (VersionView) view;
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
            // A null result, or one that is not a VersionInfo, fails the instanceof test and is
            // dropped.
            if(memiordata instanceof VersionInfo) mView.setVersion((VersionInfo)memiordata);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadVersionInfo() {
        mSubscription = versionInteractor.loadVersion(this);
    }
}
