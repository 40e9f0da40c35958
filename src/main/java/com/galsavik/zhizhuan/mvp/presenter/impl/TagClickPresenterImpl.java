/*
 * Sends tag-click requests through TagClickInteractorImpl and routes each result to the view by
 * the type value the interactor passes back with it. There are two loads, each with its own
 * subscription field, and both pass this presenter as the RequestTypeCallBack. Type 1 goes to
 * setTagSuccess and type 2 goes to setTagSuccessCompany, with the data cast to a Retrofit
 * Response.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.TagClickInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.TagClickPresenter;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class TagClickPresenterImpl implements TagClickPresenter, RequestTypeCallBack {
    private TagClickInteractorImpl tagInteractor;
    private TagClickView mView;
    private int mType;
    private Subscription mSubscription;
    /**
     * Kept apart from mSubscription so that a company request and a plain request can be in flight
     * together and both can be cancelled in onDestroy.
     */
    private Subscription mCompanySubscription;

    @Inject
    public TagClickPresenterImpl(TagClickInteractorImpl tagInteractor) {
        this.tagInteractor = tagInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (TagClickView) view;
    }

    @Override
    public void onDestroy() {
        // The most recent request of each kind is cancelled, because each load method overwrites
        // its own subscription field.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        if (mCompanySubscription != null && !mCompanySubscription.isUnsubscribed()) mCompanySubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata,int type) {
        if (mView != null) {
            // Type values other than 1 and 2 are dropped without reaching the view.
            if(type == 1){
                mView.setTagSuccess((Response) memiordata);
            }else if(type == 2){
                mView.setTagSuccessCompany((Response) memiordata);
            }

        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadTagClick(TagBody tagBody) {
        // Overwrites any earlier plain-tag subscription, so only the newest one is cancelled by
        // onDestroy.
        mSubscription = tagInteractor.loadTagClick(this, tagBody);
    }

    @Override
    public void loadTagClickCompany(TagBody tagBody) {
        mCompanySubscription = tagInteractor.loadTagClickCompany(this, tagBody);

    }
}
