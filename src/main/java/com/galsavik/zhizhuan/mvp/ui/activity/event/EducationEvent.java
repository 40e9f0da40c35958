/*
 * Wraps one EducationsBody in a mutable holder. The constructor stores the reference as given, and
 * the package-private field can also be reached directly within this package.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.EducationsBody;

public class EducationEvent {
    EducationsBody educationsBody;
    public EducationEvent(EducationsBody educationsBody) {
        this.educationsBody=educationsBody;
    }

    public EducationsBody getEducationsBody() {
        return educationsBody;
    }

    public void setEducationsBody(EducationsBody educationsBody) {
        this.educationsBody = educationsBody;
    }
}
