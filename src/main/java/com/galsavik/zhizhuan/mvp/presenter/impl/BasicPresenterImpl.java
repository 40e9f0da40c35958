/*
 * Presenter for a single update: updateBasic sends the BasicBody through the injected interactor
 * with this presenter as callback and stores the subscription for onDestroy. success passes the
 * result, cast to a Retrofit Response, to updateBasic on the view, and errors go to showErrorMsg.
 * Both are skipped while no view is attached, and no progress is shown because beforeRequest is
 * empty.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.BasicInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.BasicPresenter;
import com.galsavik.zhizhuan.mvp.view.BasicView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class BasicPresenterImpl implements BasicPresenter, RequestCallBack {
    private BasicInteractorImpl basicInteractor;
    private Subscription mSubscription;
    private BasicView mView;
    private int mType;
    @Inject
    public BasicPresenterImpl(BasicInteractorImpl basicInteractor) {
        this.basicInteractor = basicInteractor;
    }
    @Override
    public void attachView(@NonNull BaseView baseView) {
        mView = (BasicView) baseView;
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
    public void success(Object o) {
        if(mView!=null) {
            // Raw cast: any result that is not a Response throws ClassCastException here, while
            // null passes through unchanged.
            mView.updateBasic((Response) o);
        }

    }

    @Override
    public void onError(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void updateBasic(BasicBody body) {
        mSubscription=basicInteractor.updateBasic(this,body);
    }


}
