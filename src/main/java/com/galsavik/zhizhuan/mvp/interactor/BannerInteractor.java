/*
 * Declares one banner load that takes only a callback and returns an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 首页轮播条幅
 */

public interface BannerInteractor {
    Subscription loadBanner(RequestCallBack requestCallBack);

}
