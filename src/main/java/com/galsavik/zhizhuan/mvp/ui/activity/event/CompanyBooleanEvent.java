/*
 * Carries a single boolean flag that the constructor sets and that isFlag and setFlag read and
 * change afterwards.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

public class CompanyBooleanEvent {
    private boolean isFlag;

    public CompanyBooleanEvent(boolean flag) {
        this.isFlag = flag;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }
}
