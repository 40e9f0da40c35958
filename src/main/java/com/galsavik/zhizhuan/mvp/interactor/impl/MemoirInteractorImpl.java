/*
 * Fetches two lists of SimilarMemoirInfo, one via loadMemoirInfo and one via
 * loadCompanyMemoirInfo, and passes each to a RequestCallBack. Both methods share one pipeline:
 * subscribe at once, run the call on the RxJava IO scheduler, deliver on the Android main thread,
 * and return the Subscription for cancellation. The two requests are independent, so a callback
 * shared by both cannot tell which list arrived.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.MemoirInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemoirInteractorImpl implements MemoirInteractor {

    @Inject
    public MemoirInteractorImpl() {
    }

    @Override
    public Subscription loadMemoir(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().loadMemoirInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the callback gets nothing.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> list) {
                        // The list goes to success as received, including when it is empty.
                        callBack.success(list);
                    }
                });
    }

    @Override
    public Subscription loadCompanyMemoir(final RequestCallBack callBack) {
        // Same pipeline as loadMemoir but a different endpoint, and results land in
        // callBack.success just as loadMemoir's do.
        return ZZRetrofitManager.getInstance().loadCompanyMemoirInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> list) {
                        callBack.success(list);
                    }
                });
    }
}
