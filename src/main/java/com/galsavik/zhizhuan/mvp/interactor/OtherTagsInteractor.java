/*
 * Declares one tag load for another user, keyed by a UserBody and returning a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface OtherTagsInteractor {
    Subscription loadOtherTags(RequestCallBack requestCallBack, UserBody userBody);
}
