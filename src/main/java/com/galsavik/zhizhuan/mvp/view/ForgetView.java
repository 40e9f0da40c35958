/*
 * Hands the implementer a raw Retrofit response wrapping a CodeInfo body, with its status
 * included.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface ForgetView extends BaseView {
    void setForget(Response<CodeInfo> response);
}
