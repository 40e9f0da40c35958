/*
 * Presenter contract for following a company. Follow, unfollow and the follow check all take the
 * same CompanyNoticeBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CFollowPresenter extends BasePresenter {


    void loadCFollow(CompanyNoticeBody companyNoticeBody);

    void loadCUnFollow(CompanyNoticeBody companyNoticeBody);

    void isCFollow(CompanyNoticeBody companyNoticeBody);
}
