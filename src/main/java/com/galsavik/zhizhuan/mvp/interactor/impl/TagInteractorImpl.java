/*
 * Loads a list of TagInfo for a given type through ZZRetrofitManager.loadTagInfo and hands it to a
 * RequestCallBack. The request is subscribed on the io scheduler and observed on the Android main
 * thread. The returned Subscription can be unsubscribed to stop delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.TagInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagInteractorImpl implements TagInteractor {

    @Inject
    public TagInteractorImpl() {
    }

    @Override
    public Subscription loadTag(final RequestCallBack callBack, int type) {
        return ZZRetrofitManager.getInstance().loadTagInfo(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TagInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the anonymous Observer's class name and message; callBack
                        // receives nothing on failure.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<TagInfo> tagInfos) {
                        callBack.success(tagInfos);
                    }
                });
    }
}
