/*
 * Looks up companies by name. The CompanyNameBody goes to ZZRetrofitManager and the request runs
 * on the io scheduler. The CompanyInfo list, or the error message, reaches the RequestCallBack on
 * the main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CompanyInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyInteractorImpl implements CompanyInteractor{
    @Inject
    public CompanyInteractorImpl() {
    }

    @Override
    public Subscription loadCompany(final RequestCallBack requestCallBack, CompanyNameBody companyNameBody) {
        return ZZRetrofitManager.getInstance().getCompanyNames(companyNameBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CompanyInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable without a message logs as "null" and passes null to onError,
                        // so the callback must accept a null string.
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CompanyInfo> companyInfos) {
                        // An empty list is still reported through success.
                        requestCallBack.success(companyInfos);
                    }
                });
    }
}
