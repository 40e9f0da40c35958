/*
 * Wraps one AffiliationBody in a mutable holder. The constructor stores the reference as given,
 * with no copy or null check, and the accessors read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.AffiliationBody;

public class AffiliationEvent {
    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors.
     */
    AffiliationBody affiliationBody;

    public AffiliationEvent(AffiliationBody affiliationBody) {
        this.affiliationBody=affiliationBody;
    }

    public AffiliationBody getAffiliationBody() {
        return affiliationBody;
    }

    public void setAffiliationBody(AffiliationBody affiliationBody) {
        this.affiliationBody = affiliationBody;
    }
}
