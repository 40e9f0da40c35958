/*
 * Declares an upload of an OkHttp MultipartBody for chat files, returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import okhttp3.MultipartBody;

import rx.Subscription;

public interface ChatFileInteractor {
    Subscription pushChatFile(RequestCallBack requestCallBack, MultipartBody requestBody);
}
