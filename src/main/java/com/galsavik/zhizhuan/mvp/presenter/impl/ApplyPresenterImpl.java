/*
 * Presenter for apply records: load, delete, update and add each forward to the injected
 * interactor, wrapping this presenter in a TypedRequestCallBack with a fixed code and a lambda
 * that writes that code into the shared type field, then store the returned subscription for
 * onDestroy. success reads that field to choose a view method, and errors go straight to the view
 * with no progress handling.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.listener.TypedRequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.ApplyInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.ApplyPresenter;
import com.galsavik.zhizhuan.mvp.view.ApplyView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

/**
 * One success callback serves four requests; each request hands back its own type just before its
 * result, and that type selects the view method.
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
        if (mView != null) {

            // Codes 0, 1 and 2 carry a Retrofit Response; the else branch covers 3 and any other
            // value and expects a List, so after loadApplyInfo the type is 3 and the list reaches
            // setApplyInfos.
            if (type == 0) {
                mView.deleteApplyInfos((Response) o);
            } else if (type == 1) {
                mView.updateApplyInfos((Response) o);
            } else if (type == 2) {
                mView.addApplyInfos((Response) o);
            } else {
                mView.setApplyInfos((List) o);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // No hideProgress is needed, since beforeRequest shows no progress.
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void loadApplyInfo() {
        // Type is set here and again by the lambda, both with 3, so either write leaves success on
        // the list branch.
        type = 3;
        mSubscription = applyInteractor.loadApply(new TypedRequestCallBack(this, applyType -> type = applyType, 3));

    }

    @Override
    public void deleteApplyInfo(RecommendBody body) {
        type = 0;
        mSubscription = applyInteractor.deleteApplyInfo(new TypedRequestCallBack(this, applyType -> type = applyType, 0), body);
    }

    @Override
    public void updateApplyInfo(ApplyUpdateBody body) {
        type = 1;
        mSubscription = applyInteractor.updateApplyInfo(new TypedRequestCallBack(this, applyType -> type = applyType, 1), body);
    }

    @Override
    public void addApplyInfo(ApplyBody body) {
        type = 2;
        mSubscription = applyInteractor.addApplyInfo(new TypedRequestCallBack(this, applyType -> type = applyType, 2), body);
    }
}
