/*
 * setWorkStatus gets a parsed WorkStatusInfo, while setStatus gets a raw Retrofit response with
 * the HTTP status and a CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface WorkStatusView extends BaseView {
    void setWorkStatus(WorkStatusInfo workStatusInfo);

    void setStatus(Response<CodeInfo> response);
}
