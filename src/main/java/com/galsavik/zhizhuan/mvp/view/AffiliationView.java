/*
 * Result callbacks for adding, editing and deleting a user's affiliations, plus a refresh that
 * hands over the whole list.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface AffiliationView extends BaseView {
    /**
     * 添加社会兼职
     *
     * @param response
     */
    void addAffiliation(Response<CodeInfo> response);

    /**
     * 更新社会兼职信息
     *
     * @param response
     */
    void updateAffiliation(Response<CodeInfo> response);

    /**
     * 删除社会兼职
     *
     * @param response
     */
    void deleteAffiliation(Response<CodeInfo> response);

    /**
     * Receives the affiliations as UserInfo.AffiliationsBean items rather than as a Retrofit
     * Response.
     */
    void refreshAffiliation(List<UserInfo.AffiliationsBean> affiliations);
}
