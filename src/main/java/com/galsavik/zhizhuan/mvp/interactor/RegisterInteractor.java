/*
 * Declares one request that sends a RegisterBody. The caller can unsubscribe the returned
 * Subscription to stop its callback.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface RegisterInteractor {

    Subscription updateAll(RequestCallBack requestCallBack, RegisterBody body);

}
