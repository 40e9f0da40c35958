/*
 * Loads SimilarMemoirInfo lists for one enterprise in two forms, plain and with tags. The two
 * methods differ only in which ZZRetrofitManager call they start. Both run the request on the io
 * scheduler and deliver on the main thread. Each passes the list to callBack.success and the error
 * message to callBack.onError. No state is kept, so both may run at once.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CompanyMemoirInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyMemoirInteractorImpl implements CompanyMemoirInteractor{
    @Inject
    public CompanyMemoirInteractorImpl() {
    }

    @Override
    public Subscription loadCompany(final RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody) {
        return ZZRetrofitManager.getInstance().getCompanyMemoirs(enterpriseIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the throwable has no message, the log shows "null" and onError
                        // receives null.
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> sentenceInfos) {
                        requestCallBack.success(sentenceInfos);
                    }
                });
    }

    @Override
    public Subscription loadCompanyWithTags(final RequestCallBack requestCallBack, EnterpriseIdBody enterpriseIdBody) {
        return ZZRetrofitManager.getInstance().getCompanyMemoirWithTag(enterpriseIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> sentenceInfos) {
                        requestCallBack.success(sentenceInfos);
                    }
                });
    }
}
