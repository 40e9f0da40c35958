/*
 * Presenter for red-dot and notice state. It sends fetch, topic, patch and read requests through
 * the injected interactor and passes results to the view by an integer type code. success maps 1
 * to setRedNotifyInfo, 2 to patchRedNotifyInfo, 3 to setTopicNotifyInfo, 4 to setNotice and 5 to
 * setMemoirNotice, and it ignores other codes. The view must be attached before a result arrives.
 * Every request overwrites the single subscription that onDestroy cancels.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.RedInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.RedPresenter;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class RedPresenterImpl implements RedPresenter, RequestTypeCallBack {

    private int mType;

    private RedInteractorImpl redInteractor;
    private RedView mView;
    private Subscription mSubscription;

    @Inject
    public RedPresenterImpl(RedInteractorImpl redInteractor) {
        super();
        this.redInteractor = redInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (RedView) view;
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
    public void getNotice() {

    }

    @Override
    public void success(Object result, int type) {
        if (null != mView) {
            if (type == 1) {
                mView.setRedNotifyInfo((RedNotifyInfo) result);
            } else if (type == 2) {
                mView.patchRedNotifyInfo((RedNotifyInfo) result);
            } else if (type == 3) {
                mView.setTopicNotifyInfo((RedNotifyInfo) result);
            } else if (type == 4) {
                mView.setNotice((RedNotifyInfo) result);
            } else if (type == 5) {
                // Only code 5 carries a raw retrofit Response instead of a RedNotifyInfo.
                mView.setMemoirNotice((Response) result);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getRed() {
        // mType mirrors the success code for this request: 1 here, 3 for topics and 2 for
        // patching.
        mType = 1;
        mSubscription = redInteractor.getRed(this);
    }

    @Override
    public void getTopic() {
        mType = 3;
        mSubscription = redInteractor.getTopic(this);
    }

    @Override
    public void patchRed(String reminderId) {
        // reminderId is passed through unchanged to select which reminder the interactor patches.
        mType = 2;
        mSubscription = redInteractor.patchRed(this, reminderId);
    }

    @Override
    public void readMassage(List<Integer> list) {
        // Unlike the other requests, this leaves mType unchanged and passes the id list straight
        // to the interactor.
        mSubscription = redInteractor.readMeassage(this,list);
    }
}
