/*
 * Wraps one EnterpriseInfo in a mutable holder. The constructor stores the reference unchanged,
 * and the getter and setter, or the package-private field, read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.EnterpriseInfo;

public class EnterpriseEvent {
    EnterpriseInfo enterpriseInfo;

    public EnterpriseEvent(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }
}
