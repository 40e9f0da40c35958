/*
 * Declares one enterprise load keyed by an EnterpriseKeyBody, returning an RxJava Subscription
 * that the caller can unsubscribe.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface EnterpriseProjectInteractor {
    Subscription loadEnterprise(RequestCallBack requestCallBack, EnterpriseKeyBody enterpriseKeyBody);
}
