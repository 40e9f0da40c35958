/*
 * Holds one TermInfo.JobBean reference. The constructor stores it as given in a private field, and
 * the getter and setter read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.TermInfo;

public class JobBeanEvent {
    private TermInfo.JobBean jobBean;

    public JobBeanEvent(TermInfo.JobBean jobBean) {
        this.jobBean = jobBean;
    }

    public TermInfo.JobBean getJobBean() {
        return jobBean;
    }

    public void setJobBean(TermInfo.JobBean jobBean) {
        this.jobBean = jobBean;
    }
}
