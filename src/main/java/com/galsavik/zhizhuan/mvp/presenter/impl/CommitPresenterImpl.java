/*
 * Presenter for a commit screen. It loads tag data, looks up phone information, and uploads a
 * multipart body through CommitInteractorImpl. Results are told apart in success by their runtime
 * class, not by a code. Each request replaces mSubscription, and onDestroy unsubscribes it. Error
 * messages go to showErrorMsg, but only while a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CommitInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CommitPresenter;
import com.galsavik.zhizhuan.mvp.view.CommitView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Subscription;

public class CommitPresenterImpl implements CommitPresenter,RequestCallBack {

    private CommitView mView;
    private Subscription mSubscription;
    private int mType;
    private CommitInteractorImpl commitInteractor;

    @Inject
    public CommitPresenterImpl(CommitInteractorImpl commitInteractor) {
        this.commitInteractor = commitInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (CommitView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success(Object o) {
        if (mView != null){
          // The branch order matters here. A List goes to setTagCommitInfo and a PhoneInfo goes to
          // setPhone. Everything else is cast to a Retrofit Response for push, so any other class
          // throws ClassCastException. A null result matches neither instanceof test and reaches
          // push as null.
          if (o instanceof List){
              mView.setTagCommitInfo((List)o);
          }else if (o instanceof PhoneInfo){
              mView.setPhone((PhoneInfo)o);
          }else {
              mView.push((Response)o);
          }
        }
    }

    @Override
    public void onError(String msg) {
        // The null check keeps errors from touching a view that has not been attached.
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void loadTagCommitInfo() {
        mSubscription = commitInteractor.loadCommitInfo(this);
    }

    @Override
    public void push(MultipartBody multipartBody) {
        // The multipart body is handed to the interactor as given, and the push result arrives in
        // success as a Response.
        mSubscription = commitInteractor.push(this,multipartBody);
    }

    @Override
    public void loadPhone(PhoneNumBody phoneNumBody) {
        mSubscription = commitInteractor.phone(this,phoneNumBody);
    }

    @Override
    public void beforeRequest() {

    }
}
