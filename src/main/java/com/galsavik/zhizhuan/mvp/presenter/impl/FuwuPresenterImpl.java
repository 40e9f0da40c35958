/*
 * Bridges a FuWuView and FuwuInteractorImpl. The injected interactor runs the request and reports
 * back through this object's RequestCallBack methods, and success forwards the result to the view.
 * attachView must run before a result arrives, because success drops results while mView is still
 * null. Only the latest request's Subscription is kept, and onDestroy cancels it if it is still
 * active.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.FuwuInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.FuwuPresenter;
import com.galsavik.zhizhuan.mvp.view.FuWuView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that loads a FuwuInfo for a company id and passes it to the attached FuWuView.
 */
public class FuwuPresenterImpl implements FuwuPresenter, RequestCallBack{

    private Subscription mSubscription;

    private int mType;

    private FuWuView mView;

    private FuwuInteractorImpl fuwuInteractor;

    @Inject
    public FuwuPresenterImpl(FuwuInteractorImpl fuwuInteractor) {
        this.fuwuInteractor = fuwuInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if the attached view is not a FuWuView.
        mView=(FuWuView) view;
    }

    @Override
    public void onError(String error) {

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
    public void success(Object object) {
        if (mView!=null&&object instanceof FuwuInfo){
            mView.setFuwu((FuwuInfo)object);
        }
    }

    @Override
    public void loadFuwu(String companyId) {
        // Passes this presenter as the callback, so the interactor's result returns to success. A
        // later call overwrites mSubscription, so onDestroy cancels only the most recent request.
        mSubscription=fuwuInteractor.loadFuwu(this,companyId);
    }
}
