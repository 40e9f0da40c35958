/*
 * Presenter that loads users from the same company and from the same school through the injected
 * interactor. The two loads can run side by side. success tells the results apart by their runtime
 * class, not by the type code, and sends each one to the matching view setter. attachView has to
 * come before any result, or the result is dropped.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.SameInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.SamePresenter;
import com.galsavik.zhizhuan.mvp.view.SameView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class SamePresenterImpl implements SamePresenter, RequestTypeCallBack {

    private int mType;

    private SameInteractorImpl sameInteractor;
    private SameView mView;
    private Subscription mSubscription;
    /**
     * Holds the handle for loadSameSchool.
     */
    private Subscription mSchoolSubscription;

    @Inject
    public SamePresenterImpl(SameInteractorImpl sameInteractor) {
        super();
        this.sameInteractor = sameInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (SameView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // The two checks run independently, so one handle may still be null if its load was never
        // started.
        if (mSchoolSubscription != null && !mSchoolSubscription.isUnsubscribed()) {
            mSchoolSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object result, int type) {
        if (null != mView) {
            // The type argument is never consulted. A SameCompanyInfo goes to setSameCompany, and
            // anything else is cast to SameSchoolInfo: null reaches setSameSchool as null, and any
            // other class throws ClassCastException.
            if (result instanceof SameCompanyInfo) {
                mView.setSameCompany((SameCompanyInfo) result);
            } else {
                mView.setSameSchool((SameSchoolInfo) result);
            }

        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadSameCompany(SameUserBody body) {
        // Each load keeps its own subscription, and onDestroy cancels both.
        mSubscription = sameInteractor.loadSameCompany(this, body);
    }

    @Override
    public void loadSameSchool(SameUserBody body) {
        mSchoolSubscription = sameInteractor.loadSameSchool(this, body);
    }
}
