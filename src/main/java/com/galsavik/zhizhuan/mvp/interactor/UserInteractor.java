/*
 * Declares login, register and phone-login calls that each take the PhoneBody first and the
 * callback second, the reverse of the other interactors' order. Each returns a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface UserInteractor {

    Subscription login(PhoneBody phoneBody, RequestCallBack requestCallBack);

    Subscription register(PhoneBody phoneBody, RequestCallBack requestCallBack);

    Subscription loginPhone(PhoneBody phoneBody, RequestCallBack requestCallBack);
}
