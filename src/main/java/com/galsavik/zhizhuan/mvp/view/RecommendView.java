/*
 * setRecommendInfo and setTermInfo both take a TermInfo, so the method called marks which result
 * it is, while setJobFilterData takes a JobFileterInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface RecommendView extends BaseView {
    void setRecommendInfo(TermInfo terminfo);

    void setTermInfo(TermInfo termInfo);

    void setJobFilterData(JobFileterInfo filterInfo);
}
