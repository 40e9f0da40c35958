package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface WatchInteractor {

    Subscription loadWatchInfo(RequestTypeCallBack requestTypeCallBack);

    /**
     * memoirId is a String here, unlike the int ids elsewhere in these interactors.
     */
    Subscription loadWatched(RequestTypeCallBack requestTypeCallBack, String memoirId);

}
