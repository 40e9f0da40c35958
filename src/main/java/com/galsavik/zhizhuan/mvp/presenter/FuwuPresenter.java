/*
 * Presenter contract with one call, loadFuwu, taking a String.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface FuwuPresenter extends BasePresenter {
    void loadFuwu(String fuwu);
}
