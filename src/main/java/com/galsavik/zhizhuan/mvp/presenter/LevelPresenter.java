/*
 * Presenter contract with one call, loadLevel, taking a String.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface LevelPresenter extends BasePresenter {
    void loadLevel(String level);
}
