/*
 * Callbacks for a user's education entries: refresh receives the UserInfo.EducationsBean list,
 * while edit, add and delete receive the full Retrofit Response with its CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface EducationsView extends BaseView{
	/**
	 * 刷新教育
	 * @param educations
	 */
	void refreshEducation(List<UserInfo.EducationsBean> educations);
	/**
	 * 编辑教育
	 * @param response
	 */
	void updateEducation(Response<CodeInfo> response);
	/**
	 * 添加教育
	 * @param response
	 */
	void addEducation(Response<CodeInfo> response);
	/**
	 * 删除教育
	 * @param response
	 */
	void deleteEducation(Response<CodeInfo> response);
}
