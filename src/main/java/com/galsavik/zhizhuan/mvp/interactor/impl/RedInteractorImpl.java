/*
 * Reads and updates notification reminder state through ZZRetrofitManager, funnelling every reply
 * into one RequestTypeCallBack. Each reply carries an int code that names the request: getRed 1,
 * patchRed 2, getTopic 3, getNotice 4, readMeassage 5. Every method runs its call on the IO
 * scheduler, delivers on the Android main thread and returns the Subscription so the caller can
 * unsubscribe. No code 0 is used here. Errors in all five methods are logged under tag hrx and go
 * no further, so the callback only ever hears about successes.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.RedInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打开+移除 红点   消息   设置为已读
 */
public class RedInteractorImpl implements RedInteractor {

    @Inject
    public RedInteractorImpl() {
    }

    @Override
    public Subscription getRed(final RequestTypeCallBack callBack) {
        return ZZRetrofitManager.getInstance().reminders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedNotifyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    // Codes 1, 2, 3 and 4 all carry RedNotifyInfo, so the code is the only way the
                    // receiver can tell a reminder fetch from a patch, topic or notice reply.
                    @Override
                    public void onNext(RedNotifyInfo redNotifyInfo) {
                        callBack.success(redNotifyInfo, 1);
                    }
                });
    }

    @Override
    public Subscription getTopic(final RequestTypeCallBack callBack) {
        // Topic reminders come from a separate endpoint but arrive as the same RedNotifyInfo type,
        // tagged 3.
        return ZZRetrofitManager.getInstance().remindersTopic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedNotifyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(RedNotifyInfo redNotifyInfo) {
                        callBack.success(redNotifyInfo, 3);
                    }
                });
    }

    @Override
    public Subscription patchRed(final RequestTypeCallBack callBack, String notification_id) {
        // notification_id is passed as given; a null or empty id reaches remindersPatch without
        // any check in this class.
        return ZZRetrofitManager.getInstance().remindersPatch(notification_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedNotifyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(RedNotifyInfo redNotifyInfo) {
                        callBack.success(redNotifyInfo, 2);
                    }
                });
    }

    @Override
    public Subscription readMeassage(final RequestTypeCallBack callBack, List<Integer> notification_id) {
        // Takes a list of ids, unlike patchRed's single String id; the list goes to readMessages
        // as given.
        return ZZRetrofitManager.getInstance().readMessages(notification_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CommonInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    // Because this reply is a Retrofit Response, a non-2xx answer still arrives
                    // here with code 5, so the receiver must check the status before using the
                    // CommonInfo body.
                    @Override
                    public void onNext(Response<CommonInfo> commonInfoResponse) {
                        callBack.success(commonInfoResponse, 5);
                    }
                });
    }

    @Override
    public Subscription getNotice(final RequestTypeCallBack callBack) {
        // Same shape as getRed and getTopic, against the notice endpoint; its reply is tagged 4.
        return ZZRetrofitManager.getInstance().remindersNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedNotifyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(RedNotifyInfo redNotifyInfo) {
                        callBack.success(redNotifyInfo, 4);
                    }
                });
    }
}
