/*
 * Presenter contract with one argument-free call that loads job filters.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface JobFilterPresenter extends BasePresenter {

    void loadJobFilter();

}
