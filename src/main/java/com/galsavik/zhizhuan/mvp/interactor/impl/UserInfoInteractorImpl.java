/*
 * Fetches a UserInfo for the user described by a UserBody through ZZRetrofitManager.getUserInfo
 * and gives it to a RequestCallBack. The request is subscribed on the io scheduler and observed on
 * the Android main thread. The returned Subscription can be unsubscribed to ignore a late answer.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.UserInfoInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoInteractorImpl implements UserInfoInteractor {

    @Inject
    public UserInfoInteractorImpl() {
    }

    @Override
    public Subscription loadUser(final RequestCallBack callBack, UserBody body) {
        return ZZRetrofitManager.getInstance().getUserInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; success is skipped and no error reaches
                        // callBack.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        callBack.success(userInfo);
                    }
                });
    }
}
