/*
 * Presenter that forwards a memoir-watch request body to its interactor and hands the returned
 * Retrofit Response to the attached view. attachView stores the view, and the interactor reports
 * back through this object's RequestCallBack methods. onDestroy cancels the pending Rx
 * subscription. attachView should come before loadMemoirWatch, because success drops results while
 * no view is set.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirWatchInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.MemoirWatchPresenter;
import com.galsavik.zhizhuan.mvp.view.MemoirWatchView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class MemoirWatchPresenterImpl implements MemoirWatchPresenter ,RequestCallBack {
    private MemoirWatchView mView;
    private Subscription mSubscription;

    private MemoirWatchInteractorImpl memoirWatchInteractor;


    @Inject
    public MemoirWatchPresenterImpl(MemoirWatchInteractorImpl memoirWatchInteractor) {
        this.memoirWatchInteractor = memoirWatchInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if the view passed in is not a MemoirWatchView.
        mView = (MemoirWatchView) view;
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
    public void success(Object data) {
        // Data that is not a Response, including null, is ignored rather than cast.
        if (mView != null && data instanceof Response) {
            mView.setMemoirWatch((Response) data);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadMemoirWatch(MemoirWatchBody body) {
        // Passing this makes success or onError receive the result, and the returned subscription
        // is kept so onDestroy can cancel it.
        mSubscription = memoirWatchInteractor.loadMemoirWatch(this,body);
    }

}
