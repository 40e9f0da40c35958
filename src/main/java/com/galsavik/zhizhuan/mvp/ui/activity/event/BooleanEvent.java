package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Carries a flag, optionally with a type code telling receivers what it is about and a job id.
 * Without a type, type stays 0.
 */
public class BooleanEvent {
    private boolean isFlag;
    private int type;
    private int jobId;

    public BooleanEvent(boolean flag) {
        this.isFlag = flag;
    }

    public BooleanEvent(boolean flag, int type) {
        this.isFlag = flag;
        this.type = type;
    }

    public BooleanEvent(boolean flag, int type, int jobId) {
        this.isFlag = flag;
        this.type = type;
        this.jobId = jobId;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
