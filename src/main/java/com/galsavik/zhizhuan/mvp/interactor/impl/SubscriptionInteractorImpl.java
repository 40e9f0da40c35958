/*
 * Wraps two ZZRetrofitManager requests: a memoir subscription lookup, and loadMemoirType, which
 * sends a tag list and type. Each emitted result is forwarded to a RequestCallBack. Both chains
 * subscribe on the RxJava io scheduler and observe on the Android main thread. Each call returns
 * its own Subscription, and failures are only logged without reaching the callback.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.SubscriptionInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionInteractorImpl implements SubscriptionInteractor {

    @Inject
    public SubscriptionInteractorImpl() {
    }

    @Override
    public Subscription loadMemoirSubscription(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().loadMemoirSubscription().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MemiorSubscriptionInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(MemiorSubscriptionInfo memiorSubscriptionInfo) {
                        callBack.success(memiorSubscriptionInfo);
                    }
                });
    }

    @Override
    public Subscription loadSubscribeType(final RequestCallBack callBack, List<Integer> tagList, int type) {
        return ZZRetrofitManager.getInstance().loadMemoirType(tagList, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log text is the anonymous Observer's class name followed by the
                        // message. callBack is not told about the failure, so a waiting caller
                        // sees nothing.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());

                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        callBack.success(codeInfo);
                    }
                });
    }


}
