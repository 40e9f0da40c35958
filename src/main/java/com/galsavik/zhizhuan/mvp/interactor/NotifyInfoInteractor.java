/*
 * Declares a notification load and a batch delete that takes a list of Integer values.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import java.util.List;

import rx.Subscription;

public interface NotifyInfoInteractor {
    Subscription loadNotifyInfo(RequestCallBack requestCallBack);
    Subscription deleteMessage(RequestCallBack requestCallBack, List<Integer> list);
}
