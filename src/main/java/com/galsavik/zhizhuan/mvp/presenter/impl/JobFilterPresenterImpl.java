/*
 * Loads job filter data, a JobInfo, through JobFilterInteractorImpl and gives it to an attached
 * JobFilterView. loadJobFilter passes this presenter as the RequestCallBack, so the interactor's
 * result arrives in success, which forwards only JobInfo objects and only after attachView has set
 * mView. onDestroy cancels the Subscription of the most recent load if it has not already
 * finished.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobFilterInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.JobFilterPresenter;
import com.galsavik.zhizhuan.mvp.view.JobFilterView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class JobFilterPresenterImpl implements JobFilterPresenter, RequestCallBack{

    private Subscription mSubscription;

    private int mType;

    private JobFilterView mView;

    private JobFilterInteractorImpl jobFilterInteractor;

    @Inject
    public JobFilterPresenterImpl(JobFilterInteractorImpl jobFilterInteractor) {
        this.jobFilterInteractor = jobFilterInteractor;
    }


    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast fails with ClassCastException unless the view is a JobFilterView.
        mView=(JobFilterView)view;
    }

    @Override
    public void onError(String error) {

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
    public void success(Object object) {
         if (mView!=null&&object instanceof JobInfo){
             mView.setJobFilter((JobInfo)object);
         }
    }

    @Override
    public void loadJobFilter() {
        // Repeated loads overwrite mSubscription, so only the newest one can be cancelled.
        mSubscription=jobFilterInteractor.loadJobFilter(this);
    }
}
