/*
 * Loads the message list and deletes messages by id through ZZRetrofitManager, passing results to
 * a RequestCallBack. Unlike JobInteractorImpl, both methods here also report failures through
 * callback.onError with the exception message. Requests run on the RxJava IO scheduler and
 * callbacks fire on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.NotifyInfoInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息中心
 */
public class NotifyInfoInteractorImpl implements NotifyInfoInteractor {

    @Inject
    public NotifyInfoInteractorImpl() {
    }

    @Override
    public Subscription loadNotifyInfo(final RequestCallBack callback) {
        return ZZRetrofitManager.getInstance().getNotifyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NotifyInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and handed to callback.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // e.getMessage() can be null, in which case onError receives null and the
                        // log line above shows the text null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<NotifyInfo> list) {
                        callback.success(list);
                    }
                });
    }

    @Override
    public Subscription deleteMessage(final RequestCallBack callback, List<Integer> ids) {
        // The id list is forwarded as given, and this class does not check it for null, empty or
        // duplicate ids.
        return ZZRetrofitManager.getInstance().deleteMessage(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // Follows the same contract as loadNotifyInfo: log first, then pass the
                        // message text to onError.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        // The whole Retrofit Response reaches success, so the caller reads both
                        // the status and the CodeInfo body.
                        callback.success(response);
                    }
                });
    }
}
