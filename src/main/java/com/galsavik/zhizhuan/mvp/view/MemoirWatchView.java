/*
 * Declares one method that hands over a raw Retrofit response with a CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface MemoirWatchView extends BaseView {
    void setMemoirWatch(Response<CodeInfo> response);
}
