/*
 * Uploads a multipart image body through ZZRetrofitManager's pushIamge and reports the outcome to
 * a RequestCallBack. pushImage runs the request on the IO scheduler and delivers its events on the
 * Android main thread. It passes the reply to success and the error message to onError, and
 * returns the Subscription so the caller can stop delivery by unsubscribing.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.PushInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushInteractorImpl implements PushInteractor {

    @Inject
    public PushInteractorImpl() {
    }

    @Override
    public Subscription pushImage(final RequestCallBack callBack, MultipartBody file) {

        // Nothing is sent until subscribe runs at the end of this chain.
        return ZZRetrofitManager.getInstance().pushIamge(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.i("wgz","--onCompleted-");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and handed to callBack. Inside the
                        // anonymous Observer, getClass() names the inner class.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    // Because the stream carries a Retrofit Response, non-2xx replies also land
                    // here, so callBack has to check the status itself.
                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        LogUtil.i("wgz","--onNext-"+codeInfoResponse.toString());
                        callBack.success(codeInfoResponse);
                    }
                });

    }



}
