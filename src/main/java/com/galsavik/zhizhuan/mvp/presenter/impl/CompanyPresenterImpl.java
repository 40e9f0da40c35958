/*
 * Looks up companies by a name body through CompanyInteractorImpl and passes the resulting list to
 * CompanyView.setCompanyName. There is only one request method, and its subscription is kept so
 * that onDestroy can unsubscribe it. Errors go to showErrorMsg when a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CompanyPresenter;
import com.galsavik.zhizhuan.mvp.view.CompanyView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CompanyPresenterImpl implements CompanyPresenter,RequestCallBack {

    private CompanyView mView;
    private Subscription mSubscription;
    private int mType;
    private CompanyInteractorImpl companyInteractor;

    @Inject
    public CompanyPresenterImpl(CompanyInteractorImpl companyInteractor) {
        this.companyInteractor = companyInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CompanyView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success(Object o) {
        if (mView != null){
          // Results that are not Lists, including null, are dropped without reaching the view.
          if (o instanceof List){
              mView.setCompanyName((List) o);
          }
        }
    }

    @Override
    public void onError(String msg) {
        // Without an attached view, the error message is discarded.
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void loadCompany(CompanyNameBody companyNameBody) {
        // A second call replaces the stored subscription, so onDestroy only reaches the newest
        // lookup.
        mSubscription = companyInteractor.loadCompany(this,companyNameBody);
    }

    @Override
    public void beforeRequest() {

    }
}
