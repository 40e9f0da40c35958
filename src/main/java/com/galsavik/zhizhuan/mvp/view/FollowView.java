/*
 * Callbacks for follow status, as IsFollowInfo, and for the Retrofit Responses of follow and
 * unfollow.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface FollowView extends BaseView{
    void isFollow(IsFollowInfo codeInfo);

    void follow(Response<CodeInfo> responseBodyResponse);

    void unFollow(Response<CodeInfo> responseBodyResponse);
}
