/*
 * Presenter contract with two follow-relation requests, one for companies and one for users, both
 * taking a UserBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CompanyNoticePresenter extends BasePresenter {

    void companyFollowRelation(UserBody userBody);

    void userFollowRelation(UserBody userBody);

}
