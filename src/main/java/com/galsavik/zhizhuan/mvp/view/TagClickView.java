/*
 * Both methods receive raw Retrofit responses wrapping CodeInfo, and only which method is called
 * separates the two results.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface TagClickView extends BaseView {
    void setTagSuccess(Response<CodeInfo> response);

    void setTagSuccessCompany(Response<CodeInfo> response);
}
