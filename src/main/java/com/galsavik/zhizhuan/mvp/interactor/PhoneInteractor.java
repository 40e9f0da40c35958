/*
 * Declares two requests, one sending a PhoneBody and one a PasswordBody, each reporting through a
 * RequestCallBack and returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface PhoneInteractor {
    Subscription loadPhone(RequestCallBack requestCallBack, PhoneBody phoneBody);

    Subscription loadPassword(RequestCallBack requestCallBack,PasswordBody passwordBody);
}
