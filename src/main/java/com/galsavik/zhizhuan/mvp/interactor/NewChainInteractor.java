/*
 * Declares user, alumni and colleague chain loads, all keyed by a NewChainBody, reporting through
 * a RequestTypeCallBack and returning RxJava Subscriptions.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface NewChainInteractor {
    Subscription loadUserChain(RequestTypeCallBack requestCallBack, NewChainBody newChainBody);

    Subscription loadAlumniChain(RequestTypeCallBack requestCallBack, NewChainBody newChainBody);

    Subscription loadColleagueChain(RequestTypeCallBack requestCallBack, NewChainBody newChainBody);
}
