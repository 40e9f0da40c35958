/*
 * Presenter contract for favorite jobs. The list load takes no argument, while add and delete take
 * a JobBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface JobPresenter extends BasePresenter {
    void getFavoriteJobs();

    void addFavoriteJob(JobBody favoriteJobIdBody);

    void deleteFavoriteJob(JobBody favoriteJobIdBody);
}
