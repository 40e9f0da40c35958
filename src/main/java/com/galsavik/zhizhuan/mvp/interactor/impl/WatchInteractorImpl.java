/*
 * Fetches WatchInfo from the shared ZZRetrofitManager and hands each result to a
 * RequestTypeCallBack on the Android main thread. Both methods build the same RxJava chain. The
 * request is subscribed on the io scheduler and delivered on the main thread. Its Subscription is
 * returned so the caller can unsubscribe to stop delivery. Both requests emit WatchInfo, so an int
 * code passed with each result tells the callback which request it came from.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.WatchInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no fields, so any instance, including one from WatchInteractorImpl_Factory, behaves the
 * same.
 */
public class WatchInteractorImpl implements WatchInteractor {
    @Inject
    public WatchInteractorImpl() {
    }

    /**
     * 获取查看权的记忆
     *
     * @param callBack 请求返回
     * @return Subscription
     */
    @Override
    public Subscription loadWatchInfo(final RequestTypeCallBack callBack) {
        return ZZRetrofitManager.getInstance().getWatchInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WatchInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the callback is never told. Inside this
                        // anonymous Observer, getClass() names the anonymous class rather than
                        // WatchInteractorImpl.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(WatchInfo watchInfo) {
                        // Code 1 marks a loadWatchInfo result, while loadWatched sends 2 for the
                        // same WatchInfo type.
                        callBack.success(watchInfo, 1);
                    }
                });
    }

    /**
     * @param callBack 请求返回
     * @return Subscription
     */
    @Override
    public Subscription loadWatched(final RequestTypeCallBack callBack, String memoirId) {

        // Threading is the same as loadWatchInfo, and memoirId is passed to getPermission unchanged.
        return ZZRetrofitManager.getInstance().getPermission(memoirId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WatchInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadWatchInfo, the callback gets no signal on failure.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(WatchInfo watchInfo) {
                        // Code 2 separates this result from loadWatchInfo's code 1 in a shared
                        // callback.
                        callBack.success(watchInfo, 2);
                    }
                });
    }
}
