/*
 * Presenter contract with one call that loads enterprise content for an EnterpriseIdBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface EnterpriseContentPresenter extends BasePresenter {
    void loadEnterpriseContent(EnterpriseIdBody enterpriseIdBody);
}
