/*
 * Presenter contract adding a single parameterless status load to BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface StatusPresenter extends BasePresenter {
    void loadStatus();
}
