/*
 * Declares a feedback submission that sends a FeedBackBody and returns an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface FeedBackInteractor {
    Subscription loadFeedBack(RequestCallBack requestCallBack, FeedBackBody feedBackBody);
}
