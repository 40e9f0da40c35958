/*
 * Calls ZZRetrofitManager.updateApp to get a VersionInfo and passes it to a RequestCallBack. The
 * request is subscribed on the io scheduler and observed on the Android main thread, so the
 * callback can touch views directly. The returned Subscription lets the caller cancel.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.VersionInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VersionInteractorImpl implements VersionInteractor {

    @Inject
    public VersionInteractorImpl() {
    }

    @Override
    public Subscription loadVersion(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().updateApp().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VersionInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged with the anonymous Observer's class name and not
                        // passed on.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(VersionInfo versionInfo) {
                        callBack.success(versionInfo);
                    }
                });
    }
}
