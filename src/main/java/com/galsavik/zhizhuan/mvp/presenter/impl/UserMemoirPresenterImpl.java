/*
 * Loads memoir lists through UserMemoirInteractorImpl, using either loadUser or loadUserSelf, and
 * sends each list to one of two view methods. The shared mType field records which load ran last:
 * 0 for loadUser and 1 for loadUserSelf. success() reads mType when a list arrives, so the routing
 * follows the latest load call rather than the request that produced the result.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserMemoirInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.UserMemoirPresenter;
import com.galsavik.zhizhuan.mvp.view.UserMemoirView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class UserMemoirPresenterImpl implements UserMemoirPresenter,RequestCallBack{

    private Subscription mSubscription;
    private UserMemoirView mView;

    /**
     * A value of 0 sends lists to setMemoirInfo, and any other value, which is 1 from the loads
     * here, sends them to setSelfMemoirInfo. For example, if loadUser is called and then
     * loadUserSelf before the first reply arrives, both replies go to setSelfMemoirInfo.
     */
    private int mType;
    private UserMemoirInteractorImpl userMemoirInteractor;

    @Inject
    public UserMemoirPresenterImpl(UserMemoirInteractorImpl userMemoirInteractor){
        this.userMemoirInteractor = userMemoirInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (UserMemoirView) view;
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
            if(memiordata instanceof List<?>){
                if (mType == 0) {
                    mView.setMemoirInfo((List)memiordata);
                }else {
                    mView.setSelfMemoirInfo((List)memiordata);
                }
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadUser(UserBody body) {
        mType = 0;
        mSubscription = userMemoirInteractor.loadUser(this,body);
    }

    @Override
    public void loadUserSelf(UserBody body) {
        mType = 1;
        mSubscription = userMemoirInteractor.loadUserSelf(this,body);

    }
}
