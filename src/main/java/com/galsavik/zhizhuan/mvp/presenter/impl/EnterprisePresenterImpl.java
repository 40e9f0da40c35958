/*
 * Connects an EnterpriseView to an EnterpriseInteractorImpl for two requests: company details from
 * an EnterpriseIdBody and a job list from a CompanyBody. Each load method passes this presenter to
 * the interactor as the RequestCallBack and keeps the returned Subscription, so both kinds of
 * request can be in flight at once. Results come back through success, which picks the view method
 * by the result's runtime type rather than by a stored flag. attachView must run before results
 * arrive for them to reach the view.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.EnterprisePresenter;
import com.galsavik.zhizhuan.mvp.view.EnterpriseView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class EnterprisePresenterImpl implements EnterprisePresenter, RequestCallBack {

    private EnterpriseView mView;
    private EnterpriseInteractorImpl enterpriseInteractor;
    private Subscription mSubscription;
    private Subscription mInfoSubscription;
    private int mType;

    @Inject
    public EnterprisePresenterImpl(EnterpriseInteractorImpl enterpriseInteractor) {
        this.enterpriseInteractor = enterpriseInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if the view passed in is not an EnterpriseView.
        mView = (EnterpriseView) view;
    }

    @Override
    public void onDestroy() {
        // Null until a load method runs. Each kind of load keeps its own field, so the most
        // recently started request of each kind is cancelled here.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (null != mInfoSubscription && !mInfoSubscription.isUnsubscribed()) {
            mInfoSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            // An EnterpriseInfo result goes to setCompanyInfo. Any other result, including null,
            // is handed to setListJob as a List, and a non-List object throws ClassCastException
            // at that cast.
            if(object instanceof EnterpriseInfo ){
                mView.setCompanyInfo((EnterpriseInfo) object);
            }else {
                mView.setListJob((List) object);
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadCompanyInfo(EnterpriseIdBody body) {
        mInfoSubscription = enterpriseInteractor.loadCompanyInfo(this, body);
    }

    @Override
    public void loadListJob(CompanyBody body) {
        mSubscription = enterpriseInteractor.loadListJobInfo(this, body);
    }
}
