/*
 * Presenter contract with two lookups, company and school, sharing the SameUserBody argument type,
 * plus BasePresenter's lifecycle.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface SamePresenter extends BasePresenter{
    void loadSameCompany(SameUserBody body);

    void loadSameSchool(SameUserBody body);

}
