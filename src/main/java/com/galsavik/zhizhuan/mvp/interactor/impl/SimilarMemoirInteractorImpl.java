/*
 * Loads lists of similar memoirs in three variants, general, specific and company, each from its
 * own ZZRetrofitManager call taking a SimilarMemoirBody. Every variant runs on the IO scheduler,
 * delivers on the Android main thread and returns its Subscription. All three emit the same
 * List<SimilarMemoirInfo> type, so the int given to the shared RequestTypeCallBack (0, 1 or 2) is
 * the only thing that tells the receiver which variant answered. Errors are logged and not passed
 * on.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.SimilarMemoirInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 相似履历-交互类
 */
public class SimilarMemoirInteractorImpl implements SimilarMemoirInteractor {

    @Inject
    public SimilarMemoirInteractorImpl() {
    }

    @Override
    public Subscription loadSimilarMemoir(final RequestTypeCallBack callBack, SimilarMemoirBody body) {
        return ZZRetrofitManager.getInstance().loadSimilarMemoirInfo(body)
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

                    // The list is handed over as received; an empty list is passed on like any
                    // other.
                    @Override
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfo) {
                        callBack.success(similarMemoirInfo, 0);
                    }
                });
    }

    @Override
    public Subscription loadSpecialSimilarMemoir(final RequestTypeCallBack callBack, SimilarMemoirBody body) {
        // The specific variant reuses the same body type, sent to getSpecificMemoir; its list is
        // tagged 1.
        return ZZRetrofitManager.getInstance().getSpecificMemoir(body)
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
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfo) {
                        callBack.success(similarMemoirInfo, 1);
                    }
                });
    }

    @Override
    public Subscription loadCompanySimilarMemoir(final RequestTypeCallBack callBack, SimilarMemoirBody body) {
        // Company variant, tagged 2; same pipeline as the other two, differing only in endpoint
        // and code.
        return ZZRetrofitManager.getInstance().loadCompanySimilarMemoirInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // As in the other variants, the error ends at the log and callBack is never
                    // told.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfo) {
                        callBack.success(similarMemoirInfo, 2);
                    }
                });
    }
}
