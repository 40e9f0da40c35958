/*
 * Fetches a status record through ZZRetrofitManager's activePage request and passes it to a
 * RequestCallBack. The request is subscribed on the RxJava io scheduler and observed on the
 * Android main thread, so success runs on the UI thread. The returned Subscription lets the caller
 * unsubscribe and drop a late reply.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.StatusInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatusInteractorImpl implements StatusInteractor {

    @Inject
    public StatusInteractorImpl() {
    }

    @Override
    public Subscription loadStatus(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().activePage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H5StatusIndfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getClass() here refers to the anonymous Observer, so the log names that
                        // inner class; a null message is appended as the text null.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(H5StatusIndfo statusInfo) {
                        callBack.success(statusInfo);
                    }
                });
    }
}
