/*
 * Presenter for the recommend screen. It starts three kinds of request through the injected
 * interactor and passes each result to the view according to an integer type code. success maps
 * code 0 to tab TermInfo, code 1 to recommended TermInfo and code 2 to job-filter info, and it
 * ignores any other code. attachView has to come first, or results are dropped. All three loads
 * share one subscription field, which onDestroy cancels.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.RecommendPresenter;
import com.galsavik.zhizhuan.mvp.view.RecommendView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class RecommendPresenterImpl implements RecommendPresenter, RequestTypeCallBack {

    private int mType;

    private RecommendInteractorImpl recommendInteractor;
    private RecommendView mView;
    private Subscription mSubscription;


    @Inject
    public RecommendPresenterImpl(RecommendInteractorImpl recommendInteractor) {
        super();
        this.recommendInteractor = recommendInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (RecommendView) view;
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
    public void success(Object result, int type) {
        if (null != mView) {
            switch (type) {
                case 0:
                    mView.setTermInfo((TermInfo) result);
                    break;
                case 1:
                    mView.setRecommendInfo((TermInfo) result);
                    break;
                case 2:
                    mView.setJobFilterData((JobFileterInfo) result);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadTabInfo() {
        // mType records the kind of the last request: 0 here and 1 for recommend info.
        // loadJobFilter does not change it.
        mType = 0;
        mSubscription = recommendInteractor.loadTabInfo(this);
    }

    @Override
    public void loadRecommendInfo(RecommendBody body) {
        mType = 1;
        mSubscription = recommendInteractor.loadRecommendInfo(this, body);
    }

    @Override
    public void loadJobFilter(JobFilterBody body) {
        // This shares mSubscription with the other loads, so onDestroy can cancel only whichever
        // request was started last.
        mSubscription = recommendInteractor.loadJobFilter(this, body);
    }
}
