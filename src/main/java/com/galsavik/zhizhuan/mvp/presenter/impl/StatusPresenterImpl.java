/*
 * Presenter that fetches an H5 status object through the injected interactor and shows it on the
 * view. loadStatus starts the request with this presenter as the callback, success passes a
 * matching result to setStatusView, and onDestroy cancels the pending subscription. The view has
 * to be attached first, or the result is dropped.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.StatusInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.StatusPresenter;
import com.galsavik.zhizhuan.mvp.view.StatusView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class StatusPresenterImpl implements StatusPresenter, RequestCallBack {

    private int mType;

    private StatusInteractorImpl statusInteractor;
    private StatusView mView;
    private Subscription mSubscription;

    @Inject
    public StatusPresenterImpl(StatusInteractorImpl statusInteractor) {
        super();
        this.statusInteractor = statusInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException unless the view is a StatusView.
        mView = (StatusView) view;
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
    public void success(Object result) {
        // A null result, or one of any other class, is silently ignored.
        if (null != mView && result instanceof H5StatusIndfo) {
            mView.setStatusView((H5StatusIndfo) result);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadStatus() {
        // A second call replaces the stored handle, so only the newest request can be cancelled.
        mSubscription = statusInteractor.loadStatus(this);
    }

}
