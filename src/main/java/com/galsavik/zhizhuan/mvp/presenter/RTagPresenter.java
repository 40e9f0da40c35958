/*
 * Presenter contract adding two parameterless load requests to BasePresenter's attach-and-destroy
 * lifecycle.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface RTagPresenter extends BasePresenter{
    void loadRPositionInfo();
    void loadRIndustryInfo();
}
