/*
 * Declares two tag-driven loads, one of them a company variant. Both take a TagBody and report to
 * a RequestTypeCallBack through a cancellable Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface TagClickInteractor {

    Subscription loadTagClickCompany(RequestTypeCallBack requestTypeCallBack, TagBody body);

    Subscription loadTagClick(RequestTypeCallBack requestTypeCallBack, TagBody body);
}
