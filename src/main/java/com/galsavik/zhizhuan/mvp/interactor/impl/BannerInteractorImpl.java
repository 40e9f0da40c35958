/*
 * Fetches banner data through ZZRetrofitManager on the RxJava io scheduler and delivers the
 * BannerInfo to the callback on the Android main thread. Errors reach the callback as the
 * exception message.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.BannerInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerInteractorImpl implements BannerInteractor {

    @Inject
    public BannerInteractorImpl() {
    }

    @Override
    public Subscription loadBanner(final RequestCallBack requestCallBack) {
        // The returned Subscription is the caller's only way to stop delivery: unsubscribing
        // before the response arrives means neither success nor onError runs.
        return ZZRetrofitManager.getInstance().banners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged and handed to the callback. getClass() names the
                    // anonymous Observer.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    // onCompleted is ignored.
                    @Override
                    public void onNext(BannerInfo bannerInfo) {
                        // Each emitted BannerInfo is passed straight through; nothing is stored in
                        // this class.
                        requestCallBack.success(bannerInfo);
                    }
                });
    }
}
