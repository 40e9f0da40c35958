/*
 * Declares follow, status check and unfollow for a user, all keyed by a UserBody and returning an
 * RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface FollowInteractor {
    Subscription loadFollow(RequestCallBack requestCallBack, UserBody userBody);
    Subscription isFollow(RequestCallBack requestCallBack,UserBody userBody);
    Subscription loadUnFollow(RequestCallBack requestCallBack, UserBody userBody);
}
