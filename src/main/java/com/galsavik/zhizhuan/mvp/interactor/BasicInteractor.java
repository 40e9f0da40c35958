/*
 * Declares a single update that sends a BasicBody, reports through a RequestCallBack and returns a
 * Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 编辑基本信息
 */

public interface BasicInteractor {
    Subscription updateBasic(RequestCallBack requestCallBack, BasicBody basicBody);
}
