/*
 * Presenter contract adding one parameterless version-info load to BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface VersionPresenter extends BasePresenter {
    void loadVersionInfo();
}
