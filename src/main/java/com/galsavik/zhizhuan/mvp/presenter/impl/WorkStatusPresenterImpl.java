/*
 * Connects the job-intention screen to its interactor: loadWorkStatus submits a WorkStatusBody and
 * getWorkStatus fetches the current status. Both results come back through the same success
 * callback, which tells them apart by runtime type. A WorkStatusInfo reaches setWorkStatus, and
 * anything else is treated as a raw Response for setStatus. The view must be attached before
 * either result comes back.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.WorkStatusInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.WorkStatusPresenter;
import com.galsavik.zhizhuan.mvp.view.WorkStatusView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

/**
 * Describe :求职意向
 */

public class WorkStatusPresenterImpl implements WorkStatusPresenter, RequestCallBack {

    private WorkStatusInteractorImpl workStatusInteractor;
    private Subscription mSubscription;
    /**
     * Kept apart from mSubscription so that a fetch and a submit started one after the other each
     * keep a handle, and both can be cancelled.
     */
    private Subscription mGetSubscription;
    private WorkStatusView mView;
    private int mType;

    @Inject
    public WorkStatusPresenterImpl(WorkStatusInteractorImpl workStatusInteractor) {
        this.workStatusInteractor = workStatusInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (WorkStatusView) view;
    }

    @Override
    public void onDestroy() {
        // Each subscription is checked for null on its own, because either request may never have
        // been started.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        if (mGetSubscription != null && !mGetSubscription.isUnsubscribed())
            mGetSubscription.unsubscribe();
    }

    @Override
    public void success(Object data) {
        // With no attached view, both kinds of result are dropped. A WorkStatusInfo is recognised
        // by type, and every other object is cast to Response.
        if (mView != null)
            if (data instanceof WorkStatusInfo)
                mView.setWorkStatus((WorkStatusInfo) data);
            else
                mView.setStatus((Response) data);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadWorkStatus(WorkStatusBody workStatusBody) {
        // Each call keeps its own subscription, so onDestroy unsubscribes both.
        mSubscription = workStatusInteractor.loadWorkStatus(WorkStatusPresenterImpl.this,workStatusBody);
    }

    @Override
    public void getWorkStatus() {
        mGetSubscription = workStatusInteractor.getWorkStatus(WorkStatusPresenterImpl.this);
    }
}
