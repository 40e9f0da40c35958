/*
 * Fetches the city list through ZZRetrofitManager on the io scheduler and hands the List<CityInfo>
 * to a RequestCallBack on the Android main thread. Unsubscribing the returned Subscription cancels
 * delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CityInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityInteractorImpl implements CityInteractor {
    @Inject
    public CityInteractorImpl(){}

    @Override
    public Subscription loadCity(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().loadCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CityInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures are only logged under the anonymous Observer's class name;
                        // callBack receives no call for them.
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(List<CityInfo> cityInfos) {
                        // The list is forwarded as emitted, with no empty or null check.
                        callBack.success(cityInfos);
                    }
                });
    }
}
