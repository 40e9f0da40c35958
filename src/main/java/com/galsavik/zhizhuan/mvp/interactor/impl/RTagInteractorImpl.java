/*
 * Fetches two recruitment lookups, positions and industries, through ZZRetrofitManager. Each
 * method runs its request on the IO scheduler, delivers on the Android main thread and returns the
 * Subscription for the caller to cancel. Both methods report to a plain RequestCallBack with no
 * type code. A callback shared between them therefore has to tell RPositionInfo from RIndustryInfo
 * by the object it receives.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.RTagInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RTagInteractorImpl implements RTagInteractor {

    @Inject
    public RTagInteractorImpl() {
    }

    @Override
    public Subscription loadRPositionInfo(final RequestCallBack callBack) {

        return ZZRetrofitManager.getInstance().getRecruitmentPosition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RPositionInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures stop here after logging; callBack gets no call on this path.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(RPositionInfo rPositionInfo) {
                        callBack.success(rPositionInfo);
                    }
                });

    }

    @Override
    public Subscription loadRIndustryInfo(final RequestCallBack callBack) {
        // Same pipeline as loadRPositionInfo, pointed at the industry endpoint and emitting
        // RIndustryInfo.
        return ZZRetrofitManager.getInstance().getRecruitmentIndustry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RIndustryInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Same error path as the position lookup: log only.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(RIndustryInfo rIndustryInfo) {
                        callBack.success(rIndustryInfo);
                    }
                });

    }
}
