/*
 * Declares one load keyed by a plain String id, returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 查看服务信息的接口
 */

public interface FuwuInteractor {
    Subscription loadFuwu(RequestCallBack requestCallBack,String id);
}
