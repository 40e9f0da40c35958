/*
 * Declares a city load that takes only a callback and returns a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 城市接口
 */

public interface CityInteractor {
    Subscription loadCity(RequestCallBack requestCallBack);
}
