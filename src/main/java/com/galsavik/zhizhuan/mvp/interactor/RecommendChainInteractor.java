package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 联络.推荐头条底部展示内容
 */

public interface RecommendChainInteractor {
    //获取推荐内容
    Subscription loadRecommendChain(RequestCallBack requestCallBack);

}
