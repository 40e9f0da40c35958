/*
 * Both methods get raw Retrofit responses wrapping CodeInfo, which lets the implementer check the
 * HTTP status before reading the body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface PhoneView extends BaseView {
    void updatePhone(Response<CodeInfo> response);

    void updatePassword(Response<CodeInfo> response);
}
