/*
 * Declares a work-status fetch with no parameters and a load that sends a WorkStatusBody. Both
 * return Subscriptions the caller can unsubscribe.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface WorkStatusInteractor {

    Subscription getWorkStatus(RequestCallBack requestCallBack);

    Subscription loadWorkStatus(RequestCallBack requestCallBack, WorkStatusBody body);

}
