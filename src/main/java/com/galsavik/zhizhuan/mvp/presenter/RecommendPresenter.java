/*
 * Presenter contract with three loads: tab info takes no input, recommendations take a
 * RecommendBody, and the job filter takes a JobFilterBody; the view arrives through attachView.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface RecommendPresenter extends BasePresenter {
    void loadTabInfo();
    void loadRecommendInfo(RecommendBody body);
    void loadJobFilter(JobFilterBody body);
}
