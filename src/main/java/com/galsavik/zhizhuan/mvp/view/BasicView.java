/*
 * Callback that receives the Retrofit Response, both status and CodeInfo body, of an update to the
 * user's basic information.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface BasicView extends BaseView{
    /**
     * 扩充用户基本信息
     *
     * @param response
     */
    void updateBasic(Response<CodeInfo> response);
}
