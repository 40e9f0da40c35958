/*
 * Generic presenter base holding the attached view and one Rx subscription, and serving as its own
 * request callback: beforeRequest shows progress, success hides it, and onError hides it and shows
 * the message. Each view call is skipped while no view is attached, and onDestroy unsubscribes
 * only a subscription that is still active.
 */
package com.galsavik.zhizhuan.mvp.presenter.base;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import rx.Subscription;

public class BasePresenterImpl<T extends BaseView, E> implements BasePresenter, RequestCallBack<E> {

    protected Subscription mSubscription;
    protected T mView;

    @Override
    public void attachView(@NonNull BaseView baseView) {
        // T is erased, so this cast never fails here; a view of the wrong type surfaces only where
        // a subclass uses it as T.
        mView = (T) baseView;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {
        if (mView != null)
            mView.showProgress();
    }

    @Override
    public void success(E object) {
        if (mView != null)
            mView.hideProgress();
    }

    @Override
    public void onError(String msg) {
        if (mView != null) {
            mView.hideProgress();
            this.mView.showErrorMsg(msg);
        }
    }
}
