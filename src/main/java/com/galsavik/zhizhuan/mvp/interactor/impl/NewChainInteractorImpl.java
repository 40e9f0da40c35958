/*
 * Loads three kinds of contact network data from ZZRetrofitManager, each through the same
 * NewChainBody-driven pipeline, and delivers every NewChainInfo to a RequestTypeCallBack together
 * with a fixed integer. The integer lets one callback shared by all three requests tell which
 * request produced a result, since they may complete in any order. Requests run on the RxJava IO
 * scheduler, results are delivered on the Android main thread, and each method returns its own
 * Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.NewChainInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 同事、校友、用户人脉；回调类型 0、1、2 对应三者
 */
public class NewChainInteractorImpl implements NewChainInteractor {

    @Inject
    public NewChainInteractorImpl() {

    }

    @Override
    public Subscription loadColleagueChain(final RequestTypeCallBack callback, NewChainBody body) {
        return ZZRetrofitManager.getInstance().loadColleagueChain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewChainInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and the callback is not told, so no type code
                        // arrives for a failed request.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(NewChainInfo info) {
                        // For example, a caller that fires all three requests and receives
                        // success(info, 0) knows this info came from loadColleagueChain, even if
                        // the other two have not returned yet.
                        callback.success(info, 0);
                    }
                });
    }

    @Override
    public Subscription loadAlumniChain(final RequestTypeCallBack callback, NewChainBody body) {
        return ZZRetrofitManager.getInstance().loadAlumniChain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewChainInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(NewChainInfo info) {
                        // Type 1 is produced only here, and changing it would route these results
                        // to another branch of the callback.
                        callback.success(info, 1);
                    }
                });
    }

    @Override
    public Subscription loadUserChain(final RequestTypeCallBack callback, NewChainBody body) {
        return ZZRetrofitManager.getInstance().loadUserChain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewChainInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(NewChainInfo info) {
                        // Type 2 is sent only here, and the three codes must stay distinct or
                        // results from different requests become indistinguishable.
                        callback.success(info, 2);
                    }
                });
    }
}
