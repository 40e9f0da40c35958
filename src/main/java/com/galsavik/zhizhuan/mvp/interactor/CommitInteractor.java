/*
 * Declares a phone submission, a multipart upload and an info load, each reporting through a
 * RequestCallBack and returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import okhttp3.MultipartBody;

import rx.Subscription;

public interface CommitInteractor {
    Subscription phone(RequestCallBack requestCallBack, PhoneNumBody phoneNumBody);

    Subscription push(RequestCallBack requestCallBack, MultipartBody multipartBody);

    Subscription loadCommitInfo(RequestCallBack requestCallBack);
}
