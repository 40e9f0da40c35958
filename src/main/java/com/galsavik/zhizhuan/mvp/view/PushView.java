/*
 * Its one method receives a raw Retrofit response carrying a status and a CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface PushView extends BaseView {
    void getResopnsePushIamge(Response<CodeInfo> pushIamge);
}
