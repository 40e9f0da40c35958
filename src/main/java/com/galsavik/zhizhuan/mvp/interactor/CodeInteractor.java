/*
 * Declares two code requests; unlike most interactors here, each takes its body first and the
 * RequestCallBack second.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取验证码
 */

public interface CodeInteractor {

    Subscription loadCode(CodeBody codeBody, RequestCallBack requestCallBack);

    Subscription loadPhoneCode(PhoneCodeBody phoneCodeBody, RequestCallBack requestCallBack);
}
