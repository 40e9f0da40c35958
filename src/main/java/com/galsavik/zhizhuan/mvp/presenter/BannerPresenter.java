/*
 * Presenter contract with one argument-free call that loads banners.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface BannerPresenter extends BasePresenter {
    void loadBanner();
}
