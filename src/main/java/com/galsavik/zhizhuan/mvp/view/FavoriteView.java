/*
 * Callbacks for the favorite and followee memoir lists of SimilarMemoirInfo, and for adding or
 * deleting a favorite.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface FavoriteView extends BaseView {
    void getFavoriteMemoirs(List<SimilarMemoirInfo> favoriteMemoirInfos);

    void getFolloweeMemoirs(List<SimilarMemoirInfo> followeeMemoirInfos);

    /**
     * Add and delete receive the full Retrofit Response wrapping CodeInfo.
     */
    void addFavoriteMemoirs(Response<CodeInfo> responseBodyResponse);

    void deleteFavoriteMemoir(Response<CodeInfo> responseBodyResponse);
}
