/*
 * Connects the résumé screen to its interactor: each request method passes this presenter in as
 * the callback and stores the returned subscription. success later routes the result to one of
 * three view setters. attachView must be called before results arrive, or success drops them.
 * mType records which write request was issued last, so a raw Response can be told apart.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.VitaeInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.VitaePresenter;
import com.galsavik.zhizhuan.mvp.view.VitaeView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Subscription;

/**
 * Describe :简历接口实现类
 */

public class VitaePresenterImpl implements VitaePresenter, RequestCallBack {

    private VitaeInteractorImpl vitaeInteractor;
    private Subscription mSubscription;
    private VitaeView mView;
    /**
     * Set to 1 by postVitae and 2 by deleteVitae, and 0 until either runs; only success reads it,
     * to pick the setter for a Response.
     */
    private int mType;

    @Inject
    public VitaePresenterImpl(VitaeInteractorImpl vitaeInteractor) {
        this.vitaeInteractor = vitaeInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (VitaeView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void success(Object data) {
        // A VitaeInfo always goes to setVitaeInfo. Any other object is cast to Response and goes
        // to setVitaePost when mType is 1, otherwise to setVitaeDelete, which also covers mType
        // still being 0.
        if (mView != null)
            if (data instanceof VitaeInfo) {
                mView.setVitaeInfo((VitaeInfo) data);
            } else if (mType == 1) {
                mView.setVitaePost((Response) data);
            } else
                mView.setVitaeDelete((Response) data);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadVitaeInfo() {
        // All three request methods write this same field, so onDestroy can only unsubscribe the
        // request started last.
        mSubscription = vitaeInteractor.loadVitaeInfo(VitaePresenterImpl.this);
    }

    @Override
    public void postVitae(MultipartBody body) {
        // Set before the request starts, so success already sees 1 when the post response arrives.
        mType = 1;
        mSubscription = vitaeInteractor.postVitae(VitaePresenterImpl.this, body);
    }

    @Override
    public void deleteVitae(int vitaeId) {
        mType = 2;
        mSubscription = vitaeInteractor.deleteVitae(VitaePresenterImpl.this, vitaeId);
    }
}
