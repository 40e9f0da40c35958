/*
 * Declares a topic load with no parameters that returns a cancellable Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface TopicInteractor {

    Subscription loadTopic(RequestCallBack requestCallBack);

}
