/*
 * Uploads a chat file as a multipart request through ZZRetrofitManager. It reports the resulting
 * ChatFileInfo, or the error message, to a RequestCallBack on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.ChatFileInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatFileInteractorImpl implements ChatFileInteractor {
    @Inject
    public ChatFileInteractorImpl(){}

    /**
     * The caller builds the multipart body, which is sent unchanged. The upload runs on the io
     * scheduler, and unsubscribing the returned Subscription stops delivery of the result.
     */
    @Override
    public Subscription pushChatFile(final RequestCallBack callBack, MultipartBody multipartBody) {
        return ZZRetrofitManager.getInstance().pushChatFile(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChatFileInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Upload failures are logged and handed to callBack.
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        // e.getMessage() can be null, so callBack.onError may receive null rather
                        // than text.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ChatFileInfo chatFileInfo) {

                        callBack.success(chatFileInfo);
                    }
                });

    }
}
