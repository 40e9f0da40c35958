/*
 * Fetches follow relations as CompanyNoticeInfo lists, once through the user-side call and once
 * through the company-side call. Both take a UserBody. Each request runs on the io scheduler and
 * reports the list or the error message to the RequestCallBack on the main thread. The two methods
 * share no state.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CompanyNoticeInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyNoticeInteractorImpl implements CompanyNoticeInteractor{

    @Inject
    public CompanyNoticeInteractorImpl() {
    }

    @Override
    public Subscription userFollowRelation(final RequestCallBack requestCallBack, UserBody userBody) {
        return ZZRetrofitManager.getInstance().userFollowRelation(userBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CompanyNoticeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message logs as "null" and reaches onError as null.
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CompanyNoticeInfo> noticeInfos) {
                        requestCallBack.success(noticeInfos);
                    }
                });
    }

    @Override
    public Subscription companyFollowRelation(final RequestCallBack requestCallBack, UserBody userBody) {
        return ZZRetrofitManager.getInstance().companyFollowRelation(userBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CompanyNoticeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CompanyNoticeInfo> noticeInfos) {
                        requestCallBack.success(noticeInfos);
                    }
                });
    }
}
