/*
 * Single callback that receives the Retrofit Response of a feedback submission.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

/**
 * <br>类描述:意见反馈
 */
public interface FeedBackView extends BaseView {

    void feedback(Response<CodeInfo> response);
}
