/*
 * Declares vitae load, upload and delete calls. Uploads send an okhttp MultipartBody, deletes take
 * an int vitaeId, and each returns a cancellable Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import okhttp3.MultipartBody;

import rx.Subscription;

public interface VitaeInteractor {

    Subscription loadVitaeInfo(RequestCallBack requestCallBack);

    Subscription postVitae(RequestCallBack requestCallBack, MultipartBody multipartBody);

    Subscription deleteVitae(RequestCallBack requestCallBack, int vitaeId);

}
