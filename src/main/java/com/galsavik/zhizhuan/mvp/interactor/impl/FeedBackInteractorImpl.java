/*
 * Sends the user's feedback body through ZZRetrofitManager, running the request on the io
 * scheduler and reporting on the Android main thread. Unlike the favorite calls, a failure reaches
 * the callback: the log line is written first, then onError gets the message text.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.FeedBackInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackInteractorImpl implements FeedBackInteractor {
    @Inject
    public FeedBackInteractorImpl() {}

    @Override
    public Subscription loadFeedBack(final RequestCallBack callBack, FeedBackBody body) {
        // The returned Subscription is the caller's handle; after unsubscribe neither success nor
        // onError fires for this request.
        Subscription subscription = ZZRetrofitManager.getInstance().feedBack(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--"+getClass().getName() + e.getMessage());
                        // Throwable.getMessage() can return null, so the callback's onError must
                        // accept a null string.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }
}
