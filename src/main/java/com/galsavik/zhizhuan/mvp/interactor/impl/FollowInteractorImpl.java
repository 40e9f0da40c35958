/*
 * Wraps three user-relation requests, follow, unfollow and a follow-status check, each keyed by a
 * UserBody and each returning its Subscription for cancellation. The first two pass the raw
 * retrofit Response of CodeInfo to success, so judging the status code is left to the caller;
 * isFollow passes the parsed IsFollowInfo instead.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.FollowInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Follow, unfollow and follow-status calls. Each runs on the io scheduler and reports to the
 * callback on the main thread; errors are logged and reach its onError.
 */
public class FollowInteractorImpl implements FollowInteractor {
    /**
     * Dependency-free constructor for Dagger injection; FollowInteractorImpl_Factory calls it
     * directly.
     */
    @Inject
    public FollowInteractorImpl() {}

    @Override
    public Subscription loadFollow(final RequestCallBack callBack, UserBody body) {
        // callBack is declared final so the anonymous Observer can still reach it after this
        // method has returned and the response arrives later.
        Subscription subscription = ZZRetrofitManager.getInstance().follow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        // The log line is written before the callback runs, so it is kept even if
                        // the callback throws.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return  subscription;
    }

    /**
     * Mirrors loadFollow against the unfollow call; the same UserBody shape selects the user.
     */
    @Override
    public Subscription loadUnFollow(final RequestCallBack callBack, UserBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().unfollow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return  subscription;
    }

    /**
     * Queries the follow status for the user in body; unlike the other two methods, the stream
     * yields IsFollowInfo directly rather than a Response.
     */
    @Override
    public Subscription isFollow(final RequestCallBack callBack, UserBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().isFollow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsFollowInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(IsFollowInfo response) {
                        // Logs the flag before forwarding; this dereferences response, so the item
                        // has to be non-null to get as far as success.
                        LogUtil.i("hrx", "---"+ response.isFollow());
                        callBack.success(response);
                    }
                });
        return  subscription;
    }
}
