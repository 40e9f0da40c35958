/*
 * Declares one filter-data load that takes only a callback and returns a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取搜索site与position
 */

public interface JobFilterInteractor {
    Subscription loadJobFilter(RequestCallBack requestCallBack);

}
