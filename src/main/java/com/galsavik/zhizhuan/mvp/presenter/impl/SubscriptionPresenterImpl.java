/*
 * Connects a SubscriptionView to SubscriptionInteractorImpl for two kinds of request.
 * loadMemoirSubscription passes this presenter as the callback, while loadSubscribeType passes an
 * anonymous callback that holds the requested type. Results reach the view only while one is
 * attached, so attachView must come before any load for results to be shown. onDestroy cancels the
 * latest request of each kind and drops the view. Request starts and failures are not passed to
 * the view.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.SubscriptionInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.SubscriptionPresenter;
import com.galsavik.zhizhuan.mvp.view.SubscriptionView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SubscriptionPresenterImpl implements SubscriptionPresenter, RequestCallBack {

    /**
     * Holds only the latest memoir subscription request; a second load overwrites it, so onDestroy
     * can cancel only the newest one.
     */
    private Subscription mSubscription;
    private Subscription mTypeSubscription;
    private SubscriptionView mView;
    private SubscriptionInteractorImpl subscriptionInteractor;

    /**
     * Written by loadSubscribeType and read only in success() when data other than
     * MemiorSubscriptionInfo arrives through this presenter's own callback.
     */
    private int mType;

    @Inject
    public SubscriptionPresenterImpl(SubscriptionInteractorImpl subscriptionInteractor){
        this.subscriptionInteractor = subscriptionInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (SubscriptionView) view;
    }

    @Override
    public void onDestroy() {
        // The most recent request of each kind is cancelled and the view is detached.
        if(mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        if(mTypeSubscription != null && !mTypeSubscription.isUnsubscribed()) mTypeSubscription.unsubscribe();
        mView = null;
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata) {
        if(mView != null){
            if(memiordata instanceof MemiorSubscriptionInfo){
                mView.setMemoirSubscription((MemiorSubscriptionInfo)memiordata);
            }else{
                // Anything that is not a MemiorSubscriptionInfo is cast to CodeInfo, so a result
                // of any other type would throw ClassCastException here.
                mView.setSubscribeType((CodeInfo)memiordata,mType);
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadMemoirSubscription() {
        mSubscription = subscriptionInteractor.loadMemoirSubscription(this);
    }

    @Override
    public void loadSubscribeType(List<Integer> list, final int type) {
        // Each request keeps its own type, so its result is handed back alongside that type.
        mType = type;
        mTypeSubscription = subscriptionInteractor.loadSubscribeType(new RequestCallBack() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void success(Object data) {
                if(mView != null) mView.setSubscribeType((CodeInfo)data,type);
            }

            @Override
            public void onError(String error) {
            }
        },list,type);
    }
}
