/*
 * Its one method receives a raw Retrofit response whose body parses as CodeInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface MyBrandView extends BaseView {
    void setTagInfo(Response<CodeInfo> tag);
}
