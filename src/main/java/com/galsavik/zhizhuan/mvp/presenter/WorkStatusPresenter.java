/*
 * Presenter contract pairing a parameterless getWorkStatus with loadWorkStatus, which sends a
 * WorkStatusBody; both extend BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface WorkStatusPresenter extends BasePresenter {
    void getWorkStatus();
    void loadWorkStatus(WorkStatusBody body);
}
