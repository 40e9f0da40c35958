/*
 * Callbacks for a CodeInfo result and for the Retrofit Response of a phone code request.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface CodeView extends BaseView {
    void setCode(CodeInfo codeInfo);
    void setPhoneCode(Response<CodeInfo> responseBodyResponse);
}
