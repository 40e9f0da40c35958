/*
 * Declares two company memoir loads keyed by the same EnterpriseIdBody, one plain and one with
 * tags.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 公司属性相关企业回忆录接口
 */

public interface CompanyMemoirInteractor {
    Subscription loadCompany(RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody);

    Subscription loadCompanyWithTags(RequestCallBack requestCallBack,EnterpriseIdBody enterpriseIdBody);
}
