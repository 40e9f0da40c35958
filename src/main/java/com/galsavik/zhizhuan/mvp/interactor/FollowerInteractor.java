/*
 * Declares three follower list loads that take only a RequestTypeCallBack and return RxJava
 * Subscriptions.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface FollowerInteractor {
    Subscription loadMutualFollower(RequestTypeCallBack requestTypeCallBack);

    Subscription loadFollowee(RequestTypeCallBack requestTypeCallBack);

    Subscription loadOtherFollower(RequestTypeCallBack requestTypeCallBack);
}
