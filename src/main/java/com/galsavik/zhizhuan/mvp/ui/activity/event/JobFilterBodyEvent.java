/*
 * Wraps one JobFilterBody in a private field. The constructor, declared after the accessors,
 * stores the reference as given, and the getter and setter read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.JobFilterBody;

public class JobFilterBodyEvent {
    private JobFilterBody jobFilterBody;

    public JobFilterBody getJobFilterBody() {
        return jobFilterBody;
    }

    public void setJobFilterBody(JobFilterBody jobFilterBody) {
        this.jobFilterBody = jobFilterBody;
    }
    public JobFilterBodyEvent(JobFilterBody jobFilterBody) {
        this.jobFilterBody = jobFilterBody;
    }
}
