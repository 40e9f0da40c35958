/*
 * Sends three kinds of server request for a RequestCallBack: loading tag commit data, pushing a
 * multipart upload, and submitting a phone number. Each method takes its Observable from the
 * ZZRetrofitManager singleton, runs the request on the io scheduler and delivers on the Android
 * main thread. Results go to callBack.success and error messages to callBack.onError. The class
 * keeps no state, so calls may overlap, and each returned Subscription cancels only its own
 * request.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CommitInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommitInteractorImpl implements CommitInteractor{

    /**
     * Dagger builds instances through this constructor via CommitInteractorImpl_Factory; with no
     * fields there is nothing to set up.
     */
    @Inject
    public CommitInteractorImpl() {
    }

    @Override
    public Subscription loadCommitInfo(final RequestCallBack requestCallBack) {
        // subscribeOn keeps the network work off the caller's thread, and observeOn runs every
        // Observer method below on the main thread, so the callback may update views directly.
        return ZZRetrofitManager.getInstance().getCommitInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TagCommitInfo>>() {
                    // Empty because the result has already been handed over in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are logged and handed to requestCallBack. A null
                    // message logs as "null".
                    @Override
                    public void onError(Throwable e) {
                        // getClass() here is the anonymous Observer, not the interactor, so each
                        // method logs a different class name.
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<TagCommitInfo> tagCommitInfos) {
                        requestCallBack.success(tagCommitInfos);
                    }
                });
    }

    @Override
    public Subscription push(final RequestCallBack requestCallBack,MultipartBody multipartBody) {
        return ZZRetrofitManager.getInstance().push(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<List<MemoirPushInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<List<MemoirPushInfo>> listResponse) {
                        // The whole Retrofit Response is forwarded, not just its body, so the
                        // callback can read the status code and headers and must unwrap the
                        // MemoirPushInfo list itself.
                        requestCallBack.success(listResponse);
                    }
                });
    }

    /**
     * Works like loadCommitInfo, but sends a PhoneNumBody and delivers a single PhoneInfo.
     */
    @Override
    public Subscription phone(final RequestCallBack requestCallBack, PhoneNumBody phoneNumBody) {
        return ZZRetrofitManager.getInstance().phone(phoneNumBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PhoneInfo phoneInfo) {
                        requestCallBack.success(phoneInfo);
                    }
                });
    }
}
