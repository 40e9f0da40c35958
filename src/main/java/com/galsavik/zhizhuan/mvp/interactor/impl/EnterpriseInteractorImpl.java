/*
 * Loads an enterprise's details and its job list through ZZRetrofitManager. One method uses an
 * EnterpriseIdBody to get a single EnterpriseInfo. The other uses a CompanyBody to get a list of
 * TermInfo.JobBean. Both run on the io scheduler and deliver to the RequestCallBack on the main
 * thread, and they share no state.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.EnterpriseInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseInteractorImpl implements EnterpriseInteractor {
    @Inject
    public EnterpriseInteractorImpl() {
    }

    @Override
    public Subscription loadCompanyInfo(final RequestCallBack requestCallBack,EnterpriseIdBody enterpriseIdBody) {
        return ZZRetrofitManager.getInstance().loadCompanyInfo(enterpriseIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(EnterpriseInfo enterpriseInfo) {
                        requestCallBack.success(enterpriseInfo);
                    }
                });
    }

    @Override
    public Subscription loadListJobInfo(final RequestCallBack requestCallBack, CompanyBody companyBody) {
        return ZZRetrofitManager.getInstance().loadListJob(companyBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TermInfo.JobBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(List<TermInfo.JobBean> jobInfos) {
                        requestCallBack.success(jobInfos);
                    }
                });
    }

}
