/*
 * Connects an EnterpriseProjectView to an EnterpriseProjectInteractorImpl for one kind of request,
 * loading projects from an EnterpriseKeyBody. loadProject registers this presenter as the
 * RequestCallBack and keeps the returned Subscription, which onDestroy cancels if it is still
 * active. success forwards only EnterpriseProjectInfo results, and only after a view has been
 * attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseProjectInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.EnterpriseProjectPresenter;
import com.galsavik.zhizhuan.mvp.view.EnterpriseProjectView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class EnterpriseProjectPresenterImpl implements EnterpriseProjectPresenter, RequestCallBack {

    private EnterpriseProjectView mView;
    private EnterpriseProjectInteractorImpl enterpriseProjectInteractor;
    private Subscription mSubscription;
    private int mType;

    @Inject
    public EnterpriseProjectPresenterImpl(EnterpriseProjectInteractorImpl enterpriseProjectInteractor) {
        this.enterpriseProjectInteractor = enterpriseProjectInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (EnterpriseProjectView) view;
    }

    @Override
    public void onDestroy() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        // Results of any other type, and null, are dropped without notice, as are results that
        // arrive before attachView.
        if (mView != null && object instanceof EnterpriseProjectInfo) {
            mView.listProjects((EnterpriseProjectInfo) object);

        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadProject(EnterpriseKeyBody body) {
        // A new call replaces the stored Subscription, so onDestroy only cancels the latest
        // request.
        mSubscription = enterpriseProjectInteractor.loadEnterprise(this, body);
    }

}
