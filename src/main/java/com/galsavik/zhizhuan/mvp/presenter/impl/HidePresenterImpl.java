/*
 * Drives hide, unhide and hide-list requests for a HideView through HideInteractorImpl, and
 * receives every result on its own RequestCallBack methods. Each load method records in mType
 * which request it started and keeps only that request's Subscription, which onDestroy cancels
 * while it is still active. success splits results by type: a List goes to hideList, and anything
 * else is treated as a Response and routed by mType. attachView must come first, because success
 * ignores results while mView is null.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.HideInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.HidePresenter;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class HidePresenterImpl implements HidePresenter, RequestCallBack {

    private Subscription mSubscription;

    private int mType;

    private HideView mView;

    private HideInteractorImpl hideInteractor;

    @Inject
    public HidePresenterImpl(HideInteractorImpl hideInteractor) {
        this.hideInteractor = hideInteractor;
    }



    @Override
    public void attachView(@NonNull BaseView view) {
        // Requires a HideView; any other BaseView makes this cast throw ClassCastException.
        mView=(HideView) view;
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
                mView.hideList((List)object);
            }else {
                // mType tells whether the response answers a hide or an unhide request
                if (mType==0){
                    mView.hide((Response)object);
                }else {
                    mView.unHide((Response)object);
                }
            }

        }
    }

    @Override
    public void loadHide(UserBody object) {
        mType=0;
        // Passes this presenter as the callback, so the interactor's Response reaches success with
        // mType already set to 0.
        mSubscription=hideInteractor.loadHide(this,object);
    }

    @Override
    public void loadUnHide(UserBody object) {
         mType=1;
        mSubscription=hideInteractor.loadUnHide(this,object);
    }

    @Override
    public void loadHideList() {
        // Value 2 only marks a list request; success routes lists by instanceof, so mType does not
        // decide that path.
        mType=2;
        mSubscription=hideInteractor.loadHideList(this);
    }
}
