/*
 * Presenter contract with one update call that sends a whole RegisterBody, on top of
 * BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter {

    void updateAll(RegisterBody body);
}
