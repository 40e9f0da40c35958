/*
 * Callbacks for adding, updating and deleting launched activities, and for showing the list of
 * ApplyInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

/**
 * Change results arrive as a Retrofit Response, so the HTTP status can be checked along with the
 * CodeInfo body.
 */
public interface ApplyView extends BaseView{
    /**
     * 添加发起活动
     * @param response
     */
    void addApplyInfos(Response<CodeInfo> response);
    /**
     * 更新活动内容
     * @param response
     */
    void updateApplyInfos(Response<CodeInfo> response);
    /**
     * 删除活动
     * @param response
     */
    void deleteApplyInfos(Response<CodeInfo> response);
    /**
     * 展示已发起活动
     * @param applyInfos
     */
    void setApplyInfos(List<ApplyInfo> applyInfos);
}
