/*
 * Declares one content load driven by a MemoirWatchBody, reporting through a RequestCallBack and
 * returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 随便看看自动展现内容
 */

public interface MemoirWatchInteractor {
    Subscription loadMemoirWatch(RequestCallBack requestCallBack, MemoirWatchBody memoirWatchBody);
}
