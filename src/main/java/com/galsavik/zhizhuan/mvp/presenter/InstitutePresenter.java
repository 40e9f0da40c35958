/*
 * Presenter contract with one call that loads institutes for an InstituteBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface InstitutePresenter extends BasePresenter {
    void loadInstitute(InstituteBody instituteBody);
}
