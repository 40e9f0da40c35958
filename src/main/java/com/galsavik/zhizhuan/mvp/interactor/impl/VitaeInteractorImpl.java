/*
 * Handles three resume operations through ZZRetrofitManager: loading a VitaeInfo, uploading a
 * multipart body, and deleting by id. Loading delivers the parsed VitaeInfo, while upload and
 * delete deliver the raw retrofit Response of CodeInfo. Every chain is subscribed on the io
 * scheduler and observed on the Android main thread. Failures are only logged, and each method
 * returns an independent Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.VitaeInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VitaeInteractorImpl implements VitaeInteractor {

    @Inject
    public VitaeInteractorImpl() {
    }

    @Override
    public Subscription loadVitaeInfo(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().resume().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VitaeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(VitaeInfo vitaeInfo) {
                        callBack.success(vitaeInfo);
                    }
                });
    }

    @Override
    public Subscription postVitae(final RequestCallBack callBack, MultipartBody parts) {
        return ZZRetrofitManager.getInstance().resumePost(parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures are logged only, so callBack gets no signal when the
                        // upload fails.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse);
                    }
                });
    }

    @Override
    public Subscription deleteVitae(final RequestCallBack callBack, int id) {
        return ZZRetrofitManager.getInstance().resumeDelete(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; the caller is not told that the delete request failed.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());

                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse);
                    }
                });
    }

}
