/*
 * Declares one method that delivers a parsed JobInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface JobFilterView extends BaseView {
    void setJobFilter(JobInfo jobInfo);
}
