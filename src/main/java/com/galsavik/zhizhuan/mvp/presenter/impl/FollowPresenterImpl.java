/*
 * Connects a FollowView to a FollowInteractorImpl for following a user, unfollowing, and checking
 * whether a user is followed. All three requests share one Subscription, which onDestroy cancels
 * while active. success first routes by type: an IsFollowInfo result goes to isFollow, and any
 * other result is cast to a Response and sent to follow or unFollow according to the mType code
 * set by the last follow or unfollow call.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.FollowPresenter;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class FollowPresenterImpl implements FollowPresenter, RequestCallBack {

    private FollowView mView;
    private FollowInteractorImpl followInteractor;
    private Subscription mSubscription;
    private int mType;

    @Inject
    public FollowPresenterImpl(FollowInteractorImpl followInteractor) {
        this.followInteractor = followInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (FollowView) view;
    }

    @Override
    public void onDestroy() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            if(object instanceof IsFollowInfo){
                mView.isFollow((IsFollowInfo) object);
            }else {
                // mType 0 comes from loadFollow and 1 from loadUnFollow; isFollow leaves it
                // unchanged, since its result is told apart by type.
                if (mType==0) {
                    mView.follow((Response)object);
                } else {
                    mView.unFollow((Response)object);
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadFollow(UserBody body) {
        // Set before the request starts so success can tell a follow result from an unfollow one.
        mType=0;
        mSubscription = followInteractor.loadFollow(this, body);
    }

    @Override
    public void loadUnFollow(UserBody body) {
        mType=1;
        mSubscription = followInteractor.loadUnFollow(this, body);
    }

    @Override
    public void isFollow(UserBody body) {
        mSubscription = followInteractor.isFollow(this, body);
    }
}
