/*
 * Declares school and company lookups that take a SameUserBody. Both report to a
 * RequestTypeCallBack and return a Subscription for cancelling.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface SameInteractor {

    Subscription loadSameSchool(RequestTypeCallBack requestTypeCallBack, SameUserBody body);

    Subscription loadSameCompany(RequestTypeCallBack requestTypeCallBack, SameUserBody body);

}
