/*
 * Loads institute data described by an InstituteBody through InstituteInteractorImpl and hands it
 * to an InstituteView. The interactor reports back on this object's RequestCallBack methods, and
 * success passes on a List result and drops any other object. The Subscription of the latest
 * loadInstitute call is kept so that onDestroy can cancel it while it is still running.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.InstituteInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.InstitutePresenter;
import com.galsavik.zhizhuan.mvp.view.InstituteView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class InstitutePresenterImpl implements InstitutePresenter, RequestCallBack{

    private Subscription mSubscription;

    private int mType;

    private InstituteView mView;

    private InstituteInteractorImpl instituteInteractor;


    @Inject
    public InstitutePresenterImpl(InstituteInteractorImpl instituteInteractor) {
        this.instituteInteractor = instituteInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // Requires an InstituteView; any other BaseView makes the cast throw ClassCastException.
        mView=(InstituteView)view;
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
                mView.setInstituteInfo((List)object);
            }

        }
    }

    @Override
    public void loadInstitute(InstituteBody object) {
        // A new call replaces mSubscription, so onDestroy cancels only the newest request.
        mSubscription=instituteInteractor.loadInstitute(this,object);
    }
}
