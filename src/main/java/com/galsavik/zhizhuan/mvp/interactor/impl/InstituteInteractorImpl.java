/*
 * Fetches institute entries for an InstituteBody on the io scheduler and passes the parsed List of
 * InstituteInfo to the callback on the main thread. Errors are logged and do not reach the
 * callback.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.InstituteInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstituteInteractorImpl implements InstituteInteractor {
    @Inject
    public InstituteInteractorImpl() {}

    @Override
    public Subscription loadInstitute(final RequestCallBack callBack, InstituteBody body) {
        // Calling this again while an earlier request runs starts a second one whose result may
        // arrive in either order, so the older Subscription needs unsubscribing to keep a stale
        // list from reaching the callback.
        Subscription subscription = ZZRetrofitManager.getInstance().getInstitute(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<InstituteInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<InstituteInfo> response) {
                        // No check on the list, so an empty list goes to success as it is.
                        callBack.success(response);
                    }
                });

        return subscription;
    }
}
