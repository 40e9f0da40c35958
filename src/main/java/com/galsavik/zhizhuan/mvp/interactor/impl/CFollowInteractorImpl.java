/*
 * Follows or unfollows a company, or checks whether it is followed, by sending a CompanyNoticeBody
 * through ZZRetrofitManager, then passes each reply to a RequestCallBack. All three calls run the
 * request on the io scheduler and deliver on the Android main thread. The returned Subscription
 * stops delivery once it is unsubscribed. Follow and unfollow hand over the raw Retrofit Response,
 * while the check hands over an already parsed IsFollowInfo. Failures are only logged.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CFollowInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CFollowInteractorImpl implements CFollowInteractor {
    @Inject
    public CFollowInteractorImpl(){}

    /**
     * Posts the follow request; callBack.success gets the Response<CodeInfo>, and its HTTP status
     * is not checked here.
     */
    @Override
    public Subscription loadCFollow(final RequestCallBack callBack, CompanyNoticeBody companyNoticeBody) {
        return ZZRetrofitManager.getInstance().cfollow(companyNoticeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null, which string concatenation writes as "null".
                        // callBack hears nothing of the failure.
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse);
                    }
                });
    }

    /**
     * Mirrors loadCFollow against the unfollow endpoint, with the same unchecked Response passed
     * on.
     */
    @Override
    public Subscription loadCUnFollow(final RequestCallBack callBack, CompanyNoticeBody companyNoticeBody) {
        return ZZRetrofitManager.getInstance().cunfollow(companyNoticeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse);

                    }
                });
    }

    /**
     * Asks whether the company is followed. Unlike the two calls above, the reply arrives already
     * parsed as IsFollowInfo rather than wrapped in a Response.
     */
    @Override
    public Subscription isCFollow(final RequestCallBack callBack, CompanyNoticeBody companyNoticeBody) {
        return ZZRetrofitManager.getInstance().cisfollow(companyNoticeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsFollowInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(IsFollowInfo isFollowInfo) {
                        callBack.success(isFollowInfo);

                    }
                });
    }
}
