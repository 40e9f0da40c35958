/*
 * Loads the city list through CityInteractorImpl and hands it to a CityView. loadCity starts the
 * request with the presenter as callback and keeps the subscription so onDestroy can cancel it.
 * success forwards a List result to setCity while a view is attached and ignores any other result.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CityInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CityPresenter;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CityPresenterImpl implements CityPresenter, RequestCallBack {

    private CityInteractorImpl cityInteractor;
    private Subscription mSubscription;
    private CityView mView;


    @Inject
    public CityPresenterImpl(CityInteractorImpl cityInteractor) {
        this.cityInteractor = cityInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CityView) view;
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
    public void success(Object object) {
        // The list is passed on as a raw List; the element type is not checked here.
        if (mView != null && object instanceof List) {
            mView.setCity((List) object);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadCity() {
        // A second call replaces the stored subscription, so onDestroy can cancel only the newest
        // load.
        mSubscription = cityInteractor.loadCity(this);
    }
}
