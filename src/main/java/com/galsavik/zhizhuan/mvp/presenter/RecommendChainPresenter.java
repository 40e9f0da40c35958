/*
 * Presenter contract adding one parameterless load request to BasePresenter's view attach and
 * destroy calls.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface RecommendChainPresenter extends BasePresenter {
    void loadRecommendChain();
}
