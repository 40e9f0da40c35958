/*
 * Holds one RedNotifyInfo reference. The constructor, placed after the accessors, stores it as
 * given, and the getter and setter read or replace the package-private field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.RedNotifyInfo;

public class RedNotifyEvent {
    RedNotifyInfo redNotifyInfo;

    public RedNotifyInfo getRedNotifyInfo() {
        return redNotifyInfo;
    }

    public void setRedNotifyInfo(RedNotifyInfo redNotifyInfo) {
        this.redNotifyInfo = redNotifyInfo;
    }

    public RedNotifyEvent(RedNotifyInfo redNotifyInfo) {
        this.redNotifyInfo = redNotifyInfo;
    }
}
