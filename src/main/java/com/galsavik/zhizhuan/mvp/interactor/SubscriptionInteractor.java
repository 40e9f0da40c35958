/*
 * Declares a memoir-subscription load and a subscribe-type request that carries a list of tag ids
 * and an int type. Both return cancellable Subscriptions.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import java.util.List;

import rx.Subscription;

public interface SubscriptionInteractor {

    Subscription loadMemoirSubscription(RequestCallBack requestCallBack);

    Subscription loadSubscribeType(RequestCallBack requestCallBack, List<Integer> tagList, int type);

}
