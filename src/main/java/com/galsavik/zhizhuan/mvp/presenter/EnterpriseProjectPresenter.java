/*
 * Presenter contract with one call that loads projects for an EnterpriseKeyBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface EnterpriseProjectPresenter extends BasePresenter {
    void loadProject(EnterpriseKeyBody enterpriseKeyBody);
}
