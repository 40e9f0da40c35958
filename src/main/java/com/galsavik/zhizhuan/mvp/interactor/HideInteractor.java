/*
 * Declares hide, unhide and hidden-list operations; the first two take a UserBody, and the list
 * takes only a callback.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface HideInteractor {
    Subscription loadHide(RequestCallBack requestCallBack, UserBody userBody);
    Subscription loadUnHide(RequestCallBack requestCallBack, UserBody userBody);
    Subscription loadHideList(RequestCallBack requestCallBack);
}
