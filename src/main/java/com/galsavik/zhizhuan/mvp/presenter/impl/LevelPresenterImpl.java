/*
 * Fetches level data for a string argument through LevelInteractorImpl and shows it on a
 * LevelView. The interactor calls back into success, which forwards a LevelInfo only when a view
 * has been attached and ignores other objects. onDestroy unsubscribes the Subscription of the most
 * recent loadLevel call if it is still active.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.LevelInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.LevelPresenter;
import com.galsavik.zhizhuan.mvp.view.LevelView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class LevelPresenterImpl implements LevelPresenter, RequestCallBack{

    private Subscription mSubscription;

    private int mType;

    private LevelView mView;

    private LevelInteractorImpl levelInteractor;


    @Inject
    public LevelPresenterImpl(LevelInteractorImpl levelInteractor) {
        this.levelInteractor = levelInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // Requires a LevelView; any other BaseView makes the cast throw ClassCastException.
        mView=(LevelView)view;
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
        if (mView!=null&&object instanceof LevelInfo){
            mView.setLevel((LevelInfo)object);
        }
    }

    @Override
    public void loadLevel(String object) {
        // Repeated calls overwrite mSubscription, so onDestroy can no longer reach earlier
        // requests.
        mSubscription=levelInteractor.loadLevel(this,object);
    }
}
