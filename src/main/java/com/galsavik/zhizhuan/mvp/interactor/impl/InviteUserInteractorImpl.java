/*
 * Two invite requests: loadInviteUser looks up InviteUserInfo for one invite code, and checkInvite
 * sends a list of strings and gets back InviteCheckInfo. Both run on the io scheduler, hand the
 * parsed object to success on the main thread and only log failures. They are independent, so each
 * returned Subscription must be cancelled on its own.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.InviteUserInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteUserInteractorImpl implements InviteUserInteractor {

    /**
     * No dependencies, so Dagger creates it through InviteUserInteractorImpl_Factory with a plain
     * new.
     */
    @Inject
    public InviteUserInteractorImpl() {}

    /**
     * The invite code is passed straight to inviteInfo; null or empty values are not checked here.
     */
    @Override
    public Subscription loadInviteUser(final RequestCallBack callBack, String inviteCode) {
        Subscription subscription = ZZRetrofitManager.getInstance().inviteInfo(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(InviteUserInfo response) {
                        callBack.success(response);
                    }
                });

        return subscription;
    }

    /**
     * body is a List of String sent as the request payload; an empty list is sent as it is.
     */
    @Override
    public Subscription checkInvite(final RequestCallBack callBack, List<String> body) {
        Subscription subscription = ZZRetrofitManager.getInstance().inviteCheckInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteCheckInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Like loadInviteUser, a failure here is logged and the callback is not
                        // called.
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(InviteCheckInfo response) {
                        // success gets InviteCheckInfo, not a retrofit Response, so no HTTP status
                        // is visible at this point.
                        callBack.success(response);
                    }
                });

        return subscription;
    }
}
