/*
 * Presenter that fetches a recommended chain through the injected interactor and passes the result
 * to its view. attachView has to run before a result comes back, because success discards results
 * while no view is attached. loadRecommendChain starts the request with this presenter as the
 * callback, and onDestroy cancels the stored subscription if it is still active.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendChainInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.RecommendChainPresenter;
import com.galsavik.zhizhuan.mvp.view.RecommendChainView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class RecommendChainPresenterImpl implements RecommendChainPresenter, RequestCallBack {

    private int mType;

    private RecommendChainInteractorImpl recommendChainInteractor;
    private RecommendChainView mView;
    private Subscription mSubscription;


    @Inject
    public RecommendChainPresenterImpl(RecommendChainInteractorImpl recommendChainInteractor) {
        super();
        this.recommendChainInteractor = recommendChainInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if the view is not a RecommendChainView.
        mView = (RecommendChainView) view;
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
        // A result of any other type, or a null result, is dropped without notifying the view.
        if (null != mView && result instanceof NewChainInfo) {
            mView.setRecommendChain((NewChainInfo) result);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadRecommendChain() {
        // Each call replaces the stored subscription, so onDestroy cancels only the request
        // started last.
        mSubscription = recommendChainInteractor.loadRecommendChain(this);
    }
}
