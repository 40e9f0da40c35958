/*
 * Declares a memoir list load plus activate and delete operations, each reporting through a
 * RequestCallBack and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface BeautyInteractor {

    Subscription loadBeautyMemoirs(RequestCallBack requestCallBack);

    /**
     * The registered variants take a MemoirIdBody, while the unregistered variants below take a
     * BeautyBody instead.
     */
    Subscription activateRegistration(RequestCallBack requestCallBack, MemoirIdBody memoirIdBody);

    Subscription deleteRegistration(RequestCallBack requestCallBack, MemoirIdBody memoirIdBody);

    Subscription activateUnregistration(RequestCallBack requestCallBack, BeautyBody beautyBody);

    Subscription deleteUnregistration(RequestCallBack requestCallBack, BeautyBody beautyBody);
}
