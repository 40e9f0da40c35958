/*
 * Loads the memoir list for an enterprise, either plain or with tags, through
 * CompanyMemoirInteractorImpl and hands it to CompanyMemoirView. Before calling the interactor,
 * each load method records in mType which kind of request it started. success then reads mType to
 * choose the setter. If both loads are in flight, both results go to the setter of whichever load
 * was called last. Results that are not a List are ignored.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyMemoirInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CompanyMemoirPresenter;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CompanyMemoirPresenterImpl implements CompanyMemoirPresenter,RequestCallBack {

    private CompanyMemoirView mView;
    private Subscription mSubscription;
    /**
     * 0 means a plain load and 1 means a load with tags. It is set before the interactor call, so
     * the value is in place even if the callback fires before the call returns.
     */
    private int mType;
    private CompanyMemoirInteractorImpl companyInteractor;

    @Inject
    public CompanyMemoirPresenterImpl(CompanyMemoirInteractorImpl companyInteractor) {
        this.companyInteractor = companyInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CompanyMemoirView) view;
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
            if (o instanceof List){
                // mType is read at the moment the result arrives. For example, laodCompany
                // followed by laodCompanyWithTags leaves mType at 1, so both lists reach
                // setMemoirInfoWithTags.
                if (mType == 0){
                    mView.setMemoirInfo((List) o);
                }else {
                    mView.setMemoirInfoWithTags((List) o);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void laodCompany(EnterpriseIdBody enterpriseIdBody) {
        // This must be assigned before the request starts, so that success routes the result to
        // setMemoirInfo.
        mType = 0;
        mSubscription = companyInteractor.loadCompany(this,enterpriseIdBody);
    }

    @Override
    public void laodCompanyWithTags(EnterpriseIdBody enterpriseIdBody) {
        mType = 1;
        mSubscription = companyInteractor.loadCompanyWithTags(this,enterpriseIdBody);
    }

    @Override
    public void beforeRequest() {

    }
}
