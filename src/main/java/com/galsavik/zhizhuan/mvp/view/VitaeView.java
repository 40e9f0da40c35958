/*
 * setVitaeInfo gets a parsed VitaeInfo, while setVitaePost and setVitaeDelete get raw Retrofit
 * responses that carry the HTTP status and a CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface VitaeView extends BaseView {
    void setVitaeInfo(VitaeInfo vitaeInfo);

    void setVitaePost(Response<CodeInfo> response);

    void setVitaeDelete(Response<CodeInfo> response);
}
