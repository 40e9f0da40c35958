/*
 * Declares block, unblock and block-list operations that report through a RequestCallBack and
 * return an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface BlockInteractor {
    Subscription loadBlock(RequestCallBack requestCallBack,UserBody userBody);

    Subscription loadUnBlock(RequestCallBack requestCallBack,UserBody userBody);

    /**
     * The list call needs no body.
     */
    Subscription loadBlockList(RequestCallBack requestCallBack);
}
