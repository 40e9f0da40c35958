/*
 * Fetches lists of SimilarMemoirInfo through ZZRetrofitManager using getUserMemoirs or
 * getSelfMemoirs, both keyed by a UserBody. Each chain requests on the io scheduler, observes on
 * the Android main thread and passes the whole list to callBack.success. Errors are logged only,
 * and each method returns its own Subscription for cancelling.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.UserMemoirInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserMemoirInteractorImpl implements UserMemoirInteractor {

    @Inject
    public UserMemoirInteractorImpl() {
    }

    @Override
    public Subscription loadUser(final RequestCallBack callBack, UserBody body) {
        return ZZRetrofitManager.getInstance().getUserMemoirs(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfos) {
                        callBack.success(similarMemoirInfos);
                    }
                });
    }

    @Override
    public Subscription loadUserSelf(final RequestCallBack callBack, UserBody body) {
        return ZZRetrofitManager.getInstance().getSelfMemoirs(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged; callBack is not invoked.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> similarMemoirInfos) {
                        callBack.success(similarMemoirInfos);
                    }
                });
    }
}
