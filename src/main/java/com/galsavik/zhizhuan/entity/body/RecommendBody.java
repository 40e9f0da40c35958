/*
 * Wraps one int job subscription id. It is supplied to the only constructor, so every instance
 * starts with one until the setter changes it.
 */
package com.galsavik.zhizhuan.entity.body;

public class RecommendBody {

    public RecommendBody(int jobSubscriptionId) {
        this.jobSubscriptionId = jobSubscriptionId;
    }

    private int jobSubscriptionId;

    public int getJobSubscriptionId() {
        return jobSubscriptionId;
    }

    public void setJobSubscriptionId(int jobSubscriptionId) {
        this.jobSubscriptionId = jobSubscriptionId;
    }
}
