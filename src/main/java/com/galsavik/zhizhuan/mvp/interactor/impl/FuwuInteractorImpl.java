/*
 * Fetches a FuwuInfo for the given key on the io scheduler and delivers the parsed object to the
 * callback on the main thread. Errors are written to the log and never reach the callback.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.FuwuInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FuwuInteractorImpl implements FuwuInteractor {
    @Inject
    public FuwuInteractorImpl() {}

    @Override
    public Subscription loadFuwu(final RequestCallBack callBack, String key) {
        // key goes straight to the fuwu call with no check here, so a null or empty key is sent as
        // given.
        Subscription subscription = ZZRetrofitManager.getInstance().fuwu(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FuwuInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(FuwuInfo response) {
                        // success gets the parsed FuwuInfo, not a retrofit Response, so there is
                        // no status code to inspect at this point.
                        callBack.success(response);
                    }
                });

        return  subscription;
    }
}
