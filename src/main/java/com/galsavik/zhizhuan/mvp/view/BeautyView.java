/*
 * Callbacks for a BeautyInfo result and for four registration actions.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface BeautyView extends BaseView {
    void getBeautyMemoirs(BeautyInfo beautyInfo);

    /**
     * The activate and delete actions each come in registration and unregistration forms, and all
     * of them receive the full Retrofit Response.
     */
    void activateRegistration(Response<CodeInfo> responseBodyResponse);

    void activateUnregistration(Response<CodeInfo> responseBodyResponse);

    void deleteRegistration(Response<CodeInfo> responseBodyResponse);

    void deleteUnregistration(Response<CodeInfo> responseBodyResponse);
}
