/*
 * Declares industry and position info loads that take only a callback and return Subscriptions.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface RTagInteractor {
    Subscription loadRIndustryInfo(RequestCallBack requestCallBack);

    Subscription loadRPositionInfo(RequestCallBack requestCallBack);
}
