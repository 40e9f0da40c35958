/*
 * Declares four relation-network loads that return RxJava Subscriptions; three take a
 * ChainCompanyBody and one takes a DestIdBody.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 职业关系网络接口
 */

public interface ChainInteractor {
    /**
     * This name is spelled loadFormAlumni, unlike the From prefix of its siblings, so
     * implementations and callers must match that exact spelling.
     */
    Subscription loadFormAlumni(RequestCallBack requestCallBack, ChainCompanyBody chainCompanyBody);
    Subscription loadFromColleagues(RequestCallBack requestCallBack,ChainCompanyBody chainCompanyBody);
    Subscription loadFromFollowers(RequestCallBack requestCallBack,ChainCompanyBody chainCompanyBody);
    Subscription loadFromUsers(RequestCallBack requestCallBack, DestIdBody destIdBody);
}
