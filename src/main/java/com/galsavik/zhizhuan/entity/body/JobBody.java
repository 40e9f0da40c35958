/*
 * Wraps one job id, used in the same way for saving and unsaving a job.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 收藏或取消收藏职位
 */
public class JobBody {

    private int jobId;

    public JobBody(int jobId) {
        this.jobId = jobId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
