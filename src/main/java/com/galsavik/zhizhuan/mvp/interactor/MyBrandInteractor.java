/*
 * Declares one brand update that sends a MyBrandBody and returns an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

public interface MyBrandInteractor {
    Subscription updateBrand(RequestCallBack requestCallBack, MyBrandBody myBrandBody);
}
