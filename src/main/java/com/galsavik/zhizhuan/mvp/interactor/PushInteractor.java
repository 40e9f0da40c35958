/*
 * Declares an image upload of an OkHttp MultipartBody, returning an RxJava Subscription that can
 * cancel it.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import okhttp3.MultipartBody;

import rx.Subscription;

/**
 * 上传图片
 */

public interface PushInteractor {
    Subscription pushImage(RequestCallBack requestCallBack, MultipartBody multipartBody);

}
