/*
 * Sends favorite-memoir add and delete requests and fetches two memoir lists, favorites and
 * followee memoirs, all through the shared ZZRetrofitManager instance. Each method builds the
 * request stream and runs it on the io scheduler, so the network work leaves the caller's thread,
 * then delivers the result to the RequestCallBack on the Android main thread. A failure is written
 * to the log and the callback is not called for it. Every method returns its Subscription so the
 * caller can unsubscribe, for instance when its view goes away, and stop later callbacks.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.FavoriteInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteInteractorImpl implements FavoriteInteractor {
    /**
     * Has no dependencies, so Dagger can build it with a plain new, as
     * FavoriteInteractorImpl_Factory does.
     */
    @Inject
    public FavoriteInteractorImpl() {}

    /**
     * Adds the memoir named in body to the favorites; success receives the whole retrofit
     * Response, so the caller reads the HTTP status and the CodeInfo body itself.
     */
    @Override
    public Subscription addFavoriteMemoirs(final RequestCallBack callBack, MemoirIdBody body) {
        // subscribeOn puts the request on the io pool and observeOn moves onNext and onError to
        // the main thread, so the callback may touch views directly.
        Subscription subscription = ZZRetrofitManager.getInstance().addFavoriteMemoirs(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Inside the anonymous Observer, getClass() names the inner class, e.g.
                        // FavoriteInteractorImpl$1, and a null message is appended as the text
                        // "null".
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }

    /**
     * Same flow as addFavoriteMemoirs, sent to the delete call with the same MemoirIdBody shape;
     * the raw Response again goes to success.
     */
    @Override
    public Subscription deleteFavoriteMemoir(final RequestCallBack callBack, MemoirIdBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().deleteFavoriteMemoir(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }

    /**
     * Takes no body; the stream yields a parsed List of SimilarMemoirInfo, so success gets the
     * list rather than a Response.
     */
    @Override
    public Subscription getFavoriteMemoirs(final RequestCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().getFavoriteMemoirs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }

    /**
     * Same shape as getFavoriteMemoirs, reading the memoirs from getFolloweeMemoirs instead.
     */
    @Override
    public Subscription getFolloweeMemoirs(final RequestCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().getFolloweeMemoirs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }
}
