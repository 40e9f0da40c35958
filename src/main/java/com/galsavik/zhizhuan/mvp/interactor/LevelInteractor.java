/*
 * Declares one list load keyed by a plain String level, returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 职业属性首次展示列表
 */

public interface LevelInteractor {
    Subscription loadLevel(RequestCallBack requestCallBack,String level);
}
