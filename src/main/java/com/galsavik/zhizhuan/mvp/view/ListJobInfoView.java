/*
 * setListJob gets parsed TermInfo.JobBean entries, while the delete and add methods get raw
 * Retrofit responses that keep the HTTP status beside the CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface ListJobInfoView extends BaseView {
    void setListJob(List<TermInfo.JobBean> jobBeans);

    void delteListJon(Response<CodeInfo> response);

    void addListJob(Response<CodeInfo> response);
}
