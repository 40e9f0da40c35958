package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import java.util.List;

import rx.Subscription;

public interface RedInteractor {
    Subscription getRed(RequestTypeCallBack requestCallBack);

    Subscription getNotice(RequestTypeCallBack requestCallBack);

    Subscription getTopic(RequestTypeCallBack requestCallBack);

    /**
     * Takes an Integer list so several items are handled in one call.
     */
    Subscription readMeassage(RequestTypeCallBack requestCallBack, List<Integer> list);

    /**
     * The reminder id is passed as a raw String, not a body.
     */
    Subscription patchRed(RequestTypeCallBack requestCallBack, String reminderId);
}
