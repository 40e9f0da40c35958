/*
 * Loads three lists of FollowInfo, from getFollowee, getMutualFollower and getOtherFollowee, and
 * hands each to one RequestTypeCallBack with an integer tag naming the list. The tag lets a single
 * callback serve all three requests even when they are in flight together and finish in any order.
 * Requests run on the io scheduler and report on the main thread; a failure is logged and passed
 * to onError as the message alone, with no tag.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.FollowerInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowerInteractorImpl implements FollowerInteractor {
    /**
     * No dependencies, so Dagger builds it through FollowerInteractorImpl_Factory with a plain
     * new.
     */
    @Inject
    public FollowerInteractorImpl() {}

    @Override
    public Subscription loadFollowee(final RequestTypeCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().getFollowee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FollowInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        // The message may be null, and nothing in this call says which of the
                        // three requests failed.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<FollowInfo> response) {
                        // Tag 0 stands for the followee list; the other methods use 1 and 2, so
                        // each tag must stay distinct across the three for the callback to route
                        // lists apart.
                        callBack.success(response, 0);
                    }
                });

        return  subscription;
    }

    @Override
    public Subscription loadMutualFollower(final RequestTypeCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().getMutualFollower()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FollowInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<FollowInfo> response) {
                        // Tag 1 marks the mutual-follower list coming from getMutualFollower.
                        callBack.success(response, 1);
                    }
                });

        return  subscription;
    }

    /**
     * Reads getOtherFollowee and tags the result 2, keeping it apart from the lists tagged 0 and
     * 1.
     */
    @Override
    public Subscription loadOtherFollower(final RequestTypeCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().getOtherFollowee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FollowInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<FollowInfo> response) {
                        callBack.success(response, 2);
                    }
                });

        return subscription;
    }
}
