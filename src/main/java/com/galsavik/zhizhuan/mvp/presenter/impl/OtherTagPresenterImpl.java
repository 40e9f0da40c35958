/*
 * Presenter that requests a tag list for a UserBody through its interactor and passes the
 * resulting list to the view. The interactor reports through success. Results are dropped when no
 * view is attached or when the data is not a List. onDestroy cancels the request if it is still
 * subscribed.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.OtherTagsInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.OtherTagPresenter;
import com.galsavik.zhizhuan.mvp.view.OtherTagView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OtherTagPresenterImpl implements OtherTagPresenter, RequestCallBack {
    private OtherTagView mView;
    private Subscription mSubscription;
    private OtherTagsInteractorImpl otherTagsInteractor;

    private int mType;

    @Inject
    public OtherTagPresenterImpl(OtherTagsInteractorImpl otherTagsInteractor) {
        this.otherTagsInteractor = otherTagsInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (OtherTagView) view;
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
    public void success(Object data) {
        if (mView != null) {
            // Null or non-List data is skipped silently, and errors never reach the view because
            // onError does nothing.
            if (data instanceof List) {
                mView.setOtherTags((List) data);
            }
        }

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void loadOtherTags(UserBody body) {
        // Storing the subscription lets onDestroy stop the request when the presenter is
        // destroyed.
        mSubscription = otherTagsInteractor.loadOtherTags(this, body);
    }
}
