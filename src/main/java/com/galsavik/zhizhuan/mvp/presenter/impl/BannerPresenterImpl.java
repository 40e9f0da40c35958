/*
 * Presenter that loads banner data: loadBanner hands itself as callback to the injected interactor
 * and keeps the subscription so onDestroy can cancel it. success forwards the result to the view
 * only when a view is attached and the object is a BannerInfo, and ignores anything else.
 * beforeRequest and onError do nothing, so a failed load leaves the view unchanged and shows no
 * message.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.BannerInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.BannerPresenter;
import com.galsavik.zhizhuan.mvp.view.BannerView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class BannerPresenterImpl implements BannerPresenter, RequestCallBack {
    private BannerInteractorImpl bannerInteractor;
    private Subscription mSubscription;
    private BannerView mView;
    private int mType;

    @Inject
    public BannerPresenterImpl(BannerInteractorImpl bannerInteractor) {
        this.bannerInteractor = bannerInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView baseView) {
        mView = (BannerView) baseView;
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

        // The instanceof test also rejects null, so a null result never reaches setBanner.
        if (mView != null && o instanceof BannerInfo) {
            mView.setBanner((BannerInfo)o);
        }

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadBanner () {

        mSubscription = bannerInteractor.loadBanner(this);
    }


}
