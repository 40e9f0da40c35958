/*
 * Requests job filter data through the shared ZZRetrofitManager and passes the resulting JobInfo
 * to a RequestCallBack. The request runs on the RxJava IO scheduler and the result arrives on the
 * Android main thread, so the callback may touch views directly.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.JobFilterInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobFilterInteractorImpl implements JobFilterInteractor {

    @Inject
    public JobFilterInteractorImpl() {
    }

    @Override
    public Subscription loadJobFilter(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().jobFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the failure, so callBack gets no call and the caller sees
                        // neither success nor error. Here getClass() names the anonymous observer,
                        // not the interactor.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(JobInfo info) {
                        callBack.success(info);
                    }
                });
    }
}
