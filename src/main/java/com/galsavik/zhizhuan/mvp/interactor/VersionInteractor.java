/*
 * Declares a version load with no parameters that returns a cancellable Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface VersionInteractor {

    Subscription loadVersion(RequestCallBack requestCallBack);

}
