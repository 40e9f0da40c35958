/*
 * Presenter contract for apply info. Loading takes no argument, while add, delete and update each
 * take a different body type: ApplyBody, RecommendBody and ApplyUpdateBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface ApplyPresenter extends BasePresenter {
    void loadApplyInfo();

    void addApplyInfo(ApplyBody employmentBody);

    void deleteApplyInfo(RecommendBody employmentBody);

    void updateApplyInfo(ApplyUpdateBody employmentUpdateBody);
}
