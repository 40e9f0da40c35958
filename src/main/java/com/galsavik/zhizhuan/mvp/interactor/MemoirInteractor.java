/*
 * Declares two memoir list loads, personal and company, each taking only a callback and returning
 * a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 回忆录以及企业回忆录接口
 */

public interface MemoirInteractor {
    Subscription loadMemoir(RequestCallBack requestCallBack);
    Subscription loadCompanyMemoir(RequestCallBack requestCallBack);

}
