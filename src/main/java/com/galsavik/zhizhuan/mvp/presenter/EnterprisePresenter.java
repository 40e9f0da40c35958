/*
 * Presenter contract with two enterprise loads: company info from an EnterpriseIdBody, and the job
 * list from a CompanyBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface EnterprisePresenter extends BasePresenter {

    void loadCompanyInfo(EnterpriseIdBody enterpriseIdBody);

    void loadListJob(CompanyBody companyBody);

}
