/*
 * Declares follow-relation loads for users and for companies, both keyed by a UserBody and
 * returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface CompanyNoticeInteractor {
    Subscription userFollowRelation(RequestCallBack requestCallBack, UserBody userBody);
    Subscription companyFollowRelation(RequestCallBack requestCallBack,UserBody userBody);
}
