/*
 * Callbacks for an enterprise's details, as EnterpriseInfo, and for its job list, as
 * TermInfo.JobBean items.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface EnterpriseView extends BaseView {

    void setCompanyInfo(EnterpriseInfo enterpriseInfo);

    void setListJob(List<TermInfo.JobBean> jobList);
}
