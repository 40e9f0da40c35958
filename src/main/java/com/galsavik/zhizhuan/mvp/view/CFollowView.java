/*
 * cisFollow receives the follow status as IsFollowInfo, while cfollow and cunFollow receive the
 * Retrofit Response of the change.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface CFollowView extends BaseView{
    void cisFollow(IsFollowInfo codeInfo);

    void cfollow(Response<CodeInfo> responseBodyResponse);

    void cunFollow(Response<CodeInfo> responseBodyResponse);
}
