package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.ApplyInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.ApplyPresenter;
import com.galsavik.zhizhuan.mvp.view.ApplyView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

/**
 * One success callback serves four requests, so the type field set before each call selects the
 * view method.
 */
public class ApplyPresenterImpl implements ApplyPresenter, RequestCallBack {
    private ApplyInteractorImpl applyInteractor;
    private Subscription mSubscription;
    private ApplyView mView;
    private int type ; //1: update  //0 :delete  2: add  3: load

    @Inject
    public ApplyPresenterImpl(ApplyInteractorImpl applyInteractor) {
        this.applyInteractor = applyInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView baseView) {
        mView = (ApplyView) baseView;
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
    public void success(Object o) {
        // Results that arrive while no view is attached are dropped.
        if (mView != null) {

            // Type is read when the result arrives; a request started after this one would route
            // the result by the newer type.
            if (type == 0) {
                mView.deleteApplyInfos((Response) o);
            } else if (type == 1) {
                mView.updateApplyInfos((Response) o);
            } else if (type == 2) {
                mView.addApplyInfos((Response) o);
            } else {
                // Any type other than 0, 1 or 2 lands here and must be a List.
                mView.setApplyInfos((List) o);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadApplyInfo() {
        // Type is set before the call so it is already in place if the result comes back
        // synchronously.
        type = 3;
        mSubscription = applyInteractor.loadApply(this);

    }

    @Override
    public void deleteApplyInfo(RecommendBody body) {
        type = 0;
        mSubscription = applyInteractor.deleteApplyInfo(this, body);
    }

    @Override
    public void updateApplyInfo(ApplyUpdateBody body) {
        type = 1;
        mSubscription = applyInteractor.updateApplyInfo(this, body);
    }

    @Override
    public void addApplyInfo(ApplyBody body) {
        type = 2;
        mSubscription = applyInteractor.addApplyInfo(this, body);
    }
}
