/*
 * Presenter contract with one argument-free call that loads cities.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CityPresenter extends BasePresenter {
    void loadCity();
}
