/*
 * Presenter contract with one company load, driven by a CompanyNameBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CompanyPresenter extends BasePresenter {

    void loadCompany(CompanyNameBody companyNameBody);
}
