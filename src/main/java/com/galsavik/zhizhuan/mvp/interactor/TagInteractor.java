package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface TagInteractor {

    /**
     * Loads tags for type; unsubscribe the result to stop the callback.
     */
    Subscription loadTag(RequestCallBack requestCallBack, int type);
}
