/*
 * Serves three recommendation requests from ZZRetrofitManager to one RequestTypeCallBack: the tab
 * terms, recommendations for a RecommendBody, and job filter results for a JobFilterBody. Each
 * runs on the IO scheduler, delivers on the Android main thread and returns its Subscription. The
 * int passed with each result tells the shared callback which request answered: 0 for tabs, 1 for
 * recommendations, 2 for the filter. Errors are logged and never reach the callback.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.RecommendInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐实现类
 */
public class RecommendInteractorImpl implements RecommendInteractor {

    @Inject
    public RecommendInteractorImpl() {
    }

    @Override
    public Subscription loadTabInfo(final RequestTypeCallBack callBack) {
        return ZZRetrofitManager.getInstance().getTermInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TermInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    // Code 0 separates this TermInfo from the one loadRecommendInfo delivers with
                    // code 1, since both carry the same type.
                    @Override
                    public void onNext(TermInfo termInfo) {
                        callBack.success(termInfo, 0);
                    }
                });
    }

    @Override
    public Subscription loadRecommendInfo(final RequestTypeCallBack callBack, RecommendBody body) {
        // The body is passed straight to getRecommendInfo; this class neither reads nor checks it.
        return ZZRetrofitManager.getInstance().getRecommendInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TermInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());//加载推荐信息失败回调
                    }

                    @Override
                    public void onNext(TermInfo termInfo) {
                        callBack.success(termInfo, 1);
                    }
                });
    }


    @Override
    public Subscription loadJobFilter(final RequestTypeCallBack callBack, JobFilterBody body) {
        // The reply here is a JobFileterInfo, not a TermInfo, so a receiver that casts by code has
        // to treat code 2 separately.
        return ZZRetrofitManager.getInstance().exeFilter(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobFileterInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(JobFileterInfo jobFileterInfo) {
                        callBack.success(jobFileterInfo, 2);
                    }
                });
    }
}
