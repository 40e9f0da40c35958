/*
 * Declares load, update, add and delete operations for apply records, each taking a
 * RequestCallBack and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface ApplyInteractor {
    Subscription loadApply(RequestCallBack requestCallBack);

    Subscription updateApplyInfo(RequestCallBack requestCallBack, ApplyUpdateBody applyUpdateBody);

    Subscription addApplyInfo(RequestCallBack requestCallBack, ApplyBody applyBody);

    /**
     * Deletion takes a RecommendBody, not an ApplyBody or an ApplyUpdateBody.
     */
    Subscription deleteApplyInfo(RequestCallBack requestCallBack, RecommendBody recommendBody);
}
