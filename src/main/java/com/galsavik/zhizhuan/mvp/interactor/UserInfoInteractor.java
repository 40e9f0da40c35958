/*
 * Declares a single user load keyed by a UserBody, returning a Subscription that cancels delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface UserInfoInteractor {

    Subscription loadUser(RequestCallBack requestCallBack, UserBody body);
}
