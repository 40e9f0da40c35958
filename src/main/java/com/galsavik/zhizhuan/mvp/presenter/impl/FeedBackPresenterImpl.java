/*
 * Sends user feedback from a FeedBackView through a FeedBackInteractorImpl and reports the outcome
 * back to the view. feedBack starts the request with this presenter as the RequestCallBack;
 * success passes the returned Response to the view, and onError passes the message to
 * showErrorMsg. Both callbacks skip the view when none has been attached, and onDestroy cancels
 * the last request if it is still active.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.FeedBackInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.FeedBackPresenter;
import com.galsavik.zhizhuan.mvp.view.FeedBackView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class FeedBackPresenterImpl implements FeedBackPresenter, RequestCallBack {

    private FeedBackView mView;
    private FeedBackInteractorImpl feedBackInteractor;
    private Subscription mSubscription;
    private int mType;

    @Inject
    public FeedBackPresenterImpl(FeedBackInteractorImpl feedBackInteractor) {
        this.feedBackInteractor = feedBackInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (FeedBackView) view;
    }

    @Override
    public void onDestroy() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            // The result is cast to a retrofit Response; any other object throws
            // ClassCastException here.
            mView.feedback((Response)object);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) mView.showErrorMsg(errorMsg);
    }

    @Override
    public void feedBack(FeedBackBody body) {
        mSubscription = feedBackInteractor.loadFeedBack(this, body);
    }

}
