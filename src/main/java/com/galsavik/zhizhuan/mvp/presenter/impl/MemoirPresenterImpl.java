package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.listener.TypedRequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.MemoirPresenter;
import com.galsavik.zhizhuan.mvp.view.MemoirView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that loads either personal or company memoir lists, chosen by an int type.
 */
public class MemoirPresenterImpl implements MemoirPresenter, RequestCallBack{

    private Subscription mSubscription;

    /**
     * Holds the last value passed to loadMemoir. success reads it to pick the view method; each
     * request's callback puts its own type back here just before success runs.
     */
    private int type;

    private MemoirView mView;

    private MemoirInteractorImpl memoirInteractor;

    @Inject
    public MemoirPresenterImpl(MemoirInteractorImpl memoirInteractor) {
        this.memoirInteractor = memoirInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView=(MemoirView)view;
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
        // Only List results are passed on. Type 16 goes to setMemoirInfo and every other value to
        // setCompanyMemoirInfo, mirroring the branch in loadMemoir.
        if (mView!=null&&object instanceof List){
            if (type==16){
                mView.setMemoirInfo((List)object);
            }else {
                mView.setCompanyMemoirInfo((List)object);
            }

        }
    }

    @Override
    public void loadMemoir(int object) {
        // Stored before the request is issued; the callback keeps the type that started it.
        type=object;
        final RequestCallBack callBack = new TypedRequestCallBack(this, type -> this.type = type, object);
        // type 16 loads personal memoirs, any other type loads company memoirs
        if (object==16){
            mSubscription=memoirInteractor.loadMemoir(callBack);
        }else {
            mSubscription=memoirInteractor.loadCompanyMemoir(callBack);
        }
    }
}
