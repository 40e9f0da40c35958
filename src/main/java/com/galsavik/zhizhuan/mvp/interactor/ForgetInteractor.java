/*
 * Declares one request that sends a PhoneBody, reports through a RequestCallBack and returns a
 * Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface ForgetInteractor {
    Subscription loadForget(RequestCallBack requestCallBack, PhoneBody phoneBody);
}
