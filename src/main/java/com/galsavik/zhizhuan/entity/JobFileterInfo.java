/*
 * Wraps a filtered job list, reusing TermInfo.JobBean for each entry instead of defining its own
 * bean.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 职位筛选结果。
 */
public class JobFileterInfo {

    private List<TermInfo.JobBean> data;

    public List<TermInfo.JobBean> getData() {
        return data;
    }

    public void setData(List<TermInfo.JobBean> data) {
        this.data = data;
    }
}
