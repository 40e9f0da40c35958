/*
 * Handles favorite jobs for a ListJobInfoView: adding, deleting and fetching the list, each run
 * through JobInteractorImpl with this object as the RequestCallBack. A List result always goes to
 * setListJob. Any other result is cast to a Response and sent to addListJob or delteListJon
 * depending on mType, which the add and delete methods set before they start their request. Only
 * the latest request's Subscription is kept for onDestroy to cancel.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.JobPresenter;
import com.galsavik.zhizhuan.mvp.view.ListJobInfoView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class JobPresenterImpl implements JobPresenter, RequestCallBack{

    private Subscription mSubscription;

    private int mType;

    private ListJobInfoView mView;

    private JobInteractorImpl jobInteractor;

    @Inject
    public JobPresenterImpl(JobInteractorImpl jobInteractor) {
        this.jobInteractor = jobInteractor;
    }




    @Override
    public void attachView(@NonNull BaseView view) {
        // Requires a ListJobInfoView; any other BaseView makes this cast throw ClassCastException.
        mView=(ListJobInfoView) view;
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
        if (mView!=null){
            if (object instanceof List){
                mView.setListJob((List)object);
            }else {
                // Example: after deleteFavoriteJob sets mType to 1, a Response goes to
                // delteListJon; after addFavoriteJob sets it to 0, a Response goes to addListJob.
                if (mType==0){
                    mView.addListJob((Response)object);
                }else {
                    mView.delteListJon((Response)object);
                }
            }
        }
    }

    @Override
    public void addFavoriteJob(JobBody object) {
        mType=0;
        mSubscription=jobInteractor.addFavoriteJob(this,object);
    }

    @Override
    public void deleteFavoriteJob(JobBody object) {
        mType=1;
        mSubscription=jobInteractor.deleteFavoriteJob(this,object);
    }

    @Override
    public void getFavoriteJobs() {
        mType=0;
        mSubscription=jobInteractor.getFavoriteJobs(this);
    }
}
