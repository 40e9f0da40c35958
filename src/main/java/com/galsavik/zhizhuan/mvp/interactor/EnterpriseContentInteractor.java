/*
 * Declares one enterprise content load keyed by an EnterpriseIdBody, reporting through a
 * RequestCallBack and returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface EnterpriseContentInteractor {
    Subscription loadEnterpriseContent(RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody);
}
