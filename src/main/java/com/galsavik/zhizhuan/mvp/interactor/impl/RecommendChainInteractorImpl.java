/*
 * Loads recommended followees as a NewChainInfo via ZZRetrofitManager. It runs the call on the IO
 * scheduler and passes the result to RequestCallBack.success on the Android main thread. The
 * returned Subscription lets the caller stop delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.RecommendChainInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐关注人实现类
 */
public class RecommendChainInteractorImpl implements RecommendChainInteractor {

    @Inject
    public RecommendChainInteractorImpl() {
    }

    @Override
    public Subscription loadRecommendChain(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().recommendFollowees()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewChainInfo>() {
                    // Completion needs no action because success has already run in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are logged and end here; callBack is not notified.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(NewChainInfo newChainInfo) {
                        callBack.success(newChainInfo);
                    }
                });
    }
}
