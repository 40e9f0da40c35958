/*
 * Loads users who share a company or a school, using the same SameUserBody request shape for
 * ZZRetrofitManager's sameCompany and sameEducation calls. Both run on the IO scheduler, deliver
 * on the Android main thread and return their Subscription. They share one RequestTypeCallBack,
 * tagging SameCompanyInfo with 0 and SameSchoolInfo with 1, so a receiver dispatches on the code
 * before casting.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.SameInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 同公司、同学校用户
 */
public class SameInteractorImpl implements SameInteractor {

    @Inject
    public SameInteractorImpl() {
    }

    @Override
    public Subscription loadSameCompany(final RequestTypeCallBack callBack, SameUserBody body) {
        return ZZRetrofitManager.getInstance().sameCompany(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SameCompanyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are logged and dropped; callBack gets no call, in either method.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(SameCompanyInfo sameCompanyInfo) {
                        callBack.success(sameCompanyInfo, 0);
                    }
                });
    }

    @Override
    public Subscription loadSameSchool(final RequestTypeCallBack callBack, SameUserBody body) {
        // loadSameSchool calls sameEducation; the same body type serves both lookups, so one built
        // body can be sent to each.
        return ZZRetrofitManager.getInstance().sameEducation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SameSchoolInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    // Code 1 must stay distinct from loadSameCompany's 0, or the receiver would
                    // cast to the wrong type.
                    @Override
                    public void onNext(SameSchoolInfo sameSchoolInfo) {
                        callBack.success(sameSchoolInfo, 1);
                    }
                });
    }
}
