/*
 * Declares a company-name search that sends a CompanyNameBody and returns an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 所有公司名搜索接口
 */

public interface CompanyInteractor {
    Subscription loadCompany(RequestCallBack requestCallBack, CompanyNameBody companyNameBody);
}
