/*
 * Declares favorite and followee memoir lists plus adding and removing a favorite memoir, each
 * returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * Add and remove identify the memoir with a MemoirIdBody, while the two list loads need only the
 * callback.
 */
public interface FavoriteInteractor {
    //获取收藏的回忆录
    Subscription getFavoriteMemoirs(RequestCallBack requestCallBack);

    //获取所关注用户的回忆录
    Subscription getFolloweeMemoirs(RequestCallBack requestCallBack);

    //添加关注某个回忆录
    Subscription addFavoriteMemoirs(RequestCallBack requestCallBack, MemoirIdBody memoirIdBody);

    //移除关注某个回忆录
    Subscription deleteFavoriteMemoir(RequestCallBack requestCallBack, MemoirIdBody memoirIdBody);
}
