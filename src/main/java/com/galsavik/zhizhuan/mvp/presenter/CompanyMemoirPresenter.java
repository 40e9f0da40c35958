/*
 * Presenter contract with two company loads, with and without tags, both taking an
 * EnterpriseIdBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CompanyMemoirPresenter extends BasePresenter {
    void laodCompany(EnterpriseIdBody enterpriseIdBody);

    void laodCompanyWithTags(EnterpriseIdBody enterpriseIdBody);
}
