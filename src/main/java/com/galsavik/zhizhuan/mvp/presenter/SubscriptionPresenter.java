/*
 * Presenter contract: a parameterless subscription load, and a type load taking a list of integer
 * tags plus an int type.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import java.util.List;

public interface SubscriptionPresenter extends BasePresenter {
    void loadMemoirSubscription();
    void loadSubscribeType(List<Integer> tagList,int type);
}
