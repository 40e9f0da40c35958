/*
 * Declares two enterprise loads: company info keyed by an EnterpriseIdBody and a job list keyed by
 * a CompanyBody, both returning RxJava Subscriptions.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface EnterpriseInteractor {
    Subscription loadCompanyInfo(RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody);

    Subscription loadListJobInfo(RequestCallBack requestCallBack, CompanyBody companyBody);
}
