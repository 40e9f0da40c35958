/*
 * Declares tab, recommendation and job filter loads, each reporting through a RequestTypeCallBack
 * and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface RecommendInteractor {
    /**
     * The tab load needs no body, unlike the two loads below.
     */
    Subscription loadTabInfo(RequestTypeCallBack requestCallBack);

    Subscription loadRecommendInfo(RequestTypeCallBack requestCallBack, RecommendBody recommendBody);

    /**
     * Filtering takes a JobFilterBody.
     */
    Subscription loadJobFilter(RequestTypeCallBack requestCallBack,JobFilterBody jobFilterBody);
}
