/*
 * Loads the content of an enterprise, identified by an EnterpriseIdBody, through
 * EnterpriseContentInteractorImpl and shows it with EnterpriseContentView.setEnterpriseContent.
 * The single request method keeps the returned subscription so that onDestroy can unsubscribe it.
 * onError and beforeRequest do nothing, and success delivers only List results.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseContentInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.EnterpriseContentPresenter;
import com.galsavik.zhizhuan.mvp.view.EnterpriseContentView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class EnterpriseContentPresenterImpl implements EnterpriseContentPresenter,RequestCallBack {

    private EnterpriseContentView mView;
    private Subscription mSubscription;
    private int mType;
    private EnterpriseContentInteractorImpl enterpriseContentInteractor;

    @Inject
    public EnterpriseContentPresenterImpl(EnterpriseContentInteractorImpl enterpriseContentInteractor) {
        this.enterpriseContentInteractor = enterpriseContentInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (EnterpriseContentView) view;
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
            // The instanceof test means null and any non-List result are skipped instead of being
            // cast.
            if (o instanceof List){
                mView.setEnterpriseContent((List)o);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadEnterpriseContent(EnterpriseIdBody enterpriseIdBody) {
        // Calling again replaces the stored subscription, so only the latest load can be cancelled
        // by onDestroy.
        mSubscription = enterpriseContentInteractor.loadEnterpriseContent(this,enterpriseIdBody);
    }

    @Override
    public void beforeRequest() {

    }
}
