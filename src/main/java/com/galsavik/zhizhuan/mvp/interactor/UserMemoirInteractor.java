/*
 * Declares loadUserSelf and loadUser with identical UserBody signatures. Each returns a
 * Subscription the caller can unsubscribe.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface UserMemoirInteractor {

    Subscription loadUserSelf(RequestCallBack requestCallBack, UserBody body);

    Subscription loadUser(RequestCallBack requestCallBack, UserBody body);

}
