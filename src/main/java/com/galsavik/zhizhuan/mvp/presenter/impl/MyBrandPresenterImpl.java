/*
 * Presenter that sends a brand-update body through its interactor and passes the returned Response
 * to the view's setTagInfo. attachView sets the view, and the interactor calls back into success
 * or onError. onDestroy unsubscribes from a pending request.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.MyBrandInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.MyBrandPresenter;
import com.galsavik.zhizhuan.mvp.view.MyBrandView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class MyBrandPresenterImpl implements MyBrandPresenter, RequestCallBack {

    private MyBrandView mView;
    private Subscription mSubscription;
    private MyBrandInteractorImpl myBrandInteractor;
    private int mType;

    @Inject
    public MyBrandPresenterImpl(MyBrandInteractorImpl myBrandInteractor) {
        this.myBrandInteractor = myBrandInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (MyBrandView) view;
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
    public void success(Object data) {
        if (mView != null) {
            // No type check precedes the cast, so a callback value that is neither a Response nor
            // null throws ClassCastException here.
            mView.setTagInfo((Response) data);
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void updateBrand(MyBrandBody body) {
        // The subscription is kept so onDestroy can cancel a request that is still in flight.
        mSubscription = myBrandInteractor.updateBrand(this, body);
    }
}
