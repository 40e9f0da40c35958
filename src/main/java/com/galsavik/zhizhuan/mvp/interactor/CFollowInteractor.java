/*
 * Declares a status check, a follow and an unfollow for a company, all three taking the same
 * CompanyNoticeBody and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface CFollowInteractor {

    Subscription isCFollow(RequestCallBack requestCallBack, CompanyNoticeBody companyNoticeBody);

    Subscription loadCFollow(RequestCallBack requestCallBack, CompanyNoticeBody companyNoticeBody);

    Subscription loadCUnFollow(RequestCallBack requestCallBack, CompanyNoticeBody companyNoticeBody);
}
