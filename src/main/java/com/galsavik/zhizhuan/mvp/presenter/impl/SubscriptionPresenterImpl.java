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

/**
 * Presenter for memoir subscriptions. It is also the RequestCallBack its own requests report to,
 * and it forwards their results to the attached view.
 */
public class SubscriptionPresenterImpl implements SubscriptionPresenter, RequestCallBack {

    private Subscription mSubscription;
    private SubscriptionView mView;
    private SubscriptionInteractorImpl subscriptionInteractor;

    private int mType;

    @Inject
    public SubscriptionPresenterImpl(SubscriptionInteractorImpl subscriptionInteractor){
        this.subscriptionInteractor = subscriptionInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The view must implement SubscriptionView, or this cast throws ClassCastException.
        mView = (SubscriptionView) view;
    }

    @Override
    public void onDestroy() {
        // Only the most recent request is cancelled, because each load call overwrites
        // mSubscription.
        if(mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata) {
        if(mView != null){
            // Any result that is not a MemiorSubscriptionInfo is cast to CodeInfo, and null takes
            // this branch too. Any other type throws ClassCastException.
            if(memiordata instanceof MemiorSubscriptionInfo){
                mView.setMemoirSubscription((MemiorSubscriptionInfo)memiordata);
            }else{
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
    public void loadSubscribeType(List<Integer> list, int type) {
        // The type is stored before the request starts, so success can hand it back alongside the
        // CodeInfo.
        mType = type;
        mSubscription = subscriptionInteractor.loadSubscribeType(this,list,type);
    }
}
