/*
 * Drives the progress-tracking screen: loadWatchInfo and loadWatched hand this presenter to the
 * interactor as a typed callback. success then uses the type code passed back with the data to
 * choose the view setter. attachView must be called first, since results that arrive with no view
 * are dropped.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.WatchInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.WatchPresenter;
import com.galsavik.zhizhuan.mvp.view.WatchView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Describe :追踪进度Presenter
 */

public class WatchPresenterImpl implements WatchPresenter, RequestTypeCallBack {

    private WatchInteractorImpl watchInteractor;
    private Subscription mSubscription;
    private WatchView mView;
    private int mType;

    @Inject
    public WatchPresenterImpl(WatchInteractorImpl watchInteractor) {
        this.watchInteractor = watchInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (WatchView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void success(Object data, int type) {
        if (mView != null) {
            // Type 1 goes to setWatchInfo and type 2 to setWactched, both with the data cast to
            // WatchInfo; any other type code is ignored.
            if (type == 1)
                mView.setWatchInfo((WatchInfo) data);
            else if (type == 2)
                mView.setWactched((WatchInfo) data);
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadWatchInfo() {
        mSubscription = watchInteractor.loadWatchInfo(WatchPresenterImpl.this);
    }

    @Override
    public void loadWatched(String id) {
        // Shares mSubscription with loadWatchInfo, so whichever call runs later replaces the
        // stored subscription.
        mSubscription = watchInteractor.loadWatched(WatchPresenterImpl.this, id);
    }
}
