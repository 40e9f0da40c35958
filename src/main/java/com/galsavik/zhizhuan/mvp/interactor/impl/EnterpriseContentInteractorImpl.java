/*
 * Loads the content list of one enterprise as SimilarMemoirInfo items, using an EnterpriseIdBody.
 * The request runs on the io scheduler, and the list is passed to RequestCallBack.success on the
 * main thread. The returned Subscription is the caller's only way to cancel it.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.EnterpriseContentInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseContentInteractorImpl implements EnterpriseContentInteractor {
    @Inject
    public EnterpriseContentInteractorImpl() {
    }

    @Override
    public Subscription loadEnterpriseContent(final RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody) {
        // The request starts only when subscribe is called below. Scheduling is set before that,
        // so the callback always runs on the main thread.
        return ZZRetrofitManager.getInstance().getEnterpriseContent(enterpriseIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfos) {
                        // The list is forwarded unchanged; an empty list still counts as success.
                        requestCallBack.success(similarMemoirInfos);
                    }
                });
    }
}
