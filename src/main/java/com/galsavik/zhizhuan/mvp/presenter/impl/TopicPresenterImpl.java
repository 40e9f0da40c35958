/*
 * Fetches a single TopicInfo through TopicInteractorImpl and shows it on the attached TopicView.
 * loadTopic passes this presenter as the callback. success() forwards only TopicInfo results, and
 * only while a view is attached; errors are not passed on.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.TopicInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.TopicPresenter;
import com.galsavik.zhizhuan.mvp.view.TopicView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class TopicPresenterImpl implements TopicPresenter,RequestCallBack{

    private TopicInteractorImpl topicInteractor;
    private TopicView mView;
    private int mType;
    /**
     * Only the latest loadTopic request is kept, so onDestroy cancels that one alone.
     */
    private Subscription mSubscription;

    @Inject
    public TopicPresenterImpl(TopicInteractorImpl topicInteractor){
        this.topicInteractor = topicInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (TopicView)view;
    }

    @Override
    public void onDestroy() {
        if(mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata) {
        if(mView != null){
            // Results of any other type, and null, fail this test and never reach the view.
            if(memiordata instanceof TopicInfo){
                mView.setTopicInfo((TopicInfo) memiordata);
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadTopic() {
        mSubscription = topicInteractor.loadTopic(this);
    }
}
