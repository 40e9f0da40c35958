/*
 * Wraps one MemiorSubscriptionInfo in a mutable holder. The constructor stores the reference as
 * given, with no null check, and the getter and setter read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

public class MemiorSubscriptionInfoEvent {
    /**
     * Package-private, so classes in this same package can read or assign it without the
     * accessors.
     */
    MemiorSubscriptionInfo memiorSubscriptionInfo;
    public MemiorSubscriptionInfoEvent(MemiorSubscriptionInfo memiorSubscriptionInfo) {
        this.memiorSubscriptionInfo=memiorSubscriptionInfo;
    }

    public MemiorSubscriptionInfo getMemiorSubscriptionInfo() {
        return memiorSubscriptionInfo;
    }

    public void setMemiorSubscriptionInfo(MemiorSubscriptionInfo memiorSubscriptionInfo) {
        this.memiorSubscriptionInfo = memiorSubscriptionInfo;
    }
}
