/*
 * Declares a favorite job list, an add and a delete; add and delete send a JobBody, and each
 * returns a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface JobInteractor {
    Subscription getFavoriteJobs(RequestCallBack requestCallBack);

    Subscription addFavoriteJob(RequestCallBack requestCallBack, JobBody jobBody);

    Subscription deleteFavoriteJob(RequestCallBack requestCallBack, JobBody jobBody);

}
