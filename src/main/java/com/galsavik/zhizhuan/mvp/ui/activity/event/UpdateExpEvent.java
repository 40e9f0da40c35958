/*
 * Carries either an EducationsBody or an AffiliationBody together with an int type. Each
 * constructor fills just one body and the type, leaving the other body null, though the setters
 * can later fill both.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;

public class UpdateExpEvent {
    private AffiliationBody affiliationBody;
    private int type;
    private EducationsBody educationsBody;
    /**
     * Sets educationsBody and type only. affiliationBody stays null, so a receiver calling
     * getAffiliationBody on this event gets null.
     */
    public UpdateExpEvent(EducationsBody educationsBody, int mType) {
        this.educationsBody=educationsBody;
        this.type=mType;
    }

    /**
     * Sets affiliationBody and type only. educationsBody stays null, so a receiver should check
     * which body is non-null before using it.
     */
    public UpdateExpEvent(AffiliationBody affiliationBody, int mType) {
        this.affiliationBody=affiliationBody;
        this.type=mType;
    }

    public EducationsBody getEducationsBody() {
        return educationsBody;
    }

    public void setEducationsBody(EducationsBody educationsBody) {
        this.educationsBody = educationsBody;
    }

    public AffiliationBody getAffiliationBody() {
        return affiliationBody;
    }

    public void setAffiliationBody(AffiliationBody affiliationBody) {
        this.affiliationBody = affiliationBody;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
