/*
 * Presenter contract for favorite memoirs. Add and delete take a MemoirIdBody, while both list
 * loads, favorites and followee memoirs, take no argument.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface FavoritePresenter extends BasePresenter {
    void getFavoriteMemoirs();

    void addFavoriteMemoirs(MemoirIdBody favoriteMemoirIdBody);

    void deleteFavoriteMemoir(MemoirIdBody favoriteMemoirIdBody);

    void getFolloweeMemoirs();
}
