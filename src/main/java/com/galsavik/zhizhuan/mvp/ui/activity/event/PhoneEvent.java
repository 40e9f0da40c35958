/*
 * A mutable holder for one phone string; the constructor and setPhone store whatever reference
 * they get, null included.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Carries one phone number.
 */
public class PhoneEvent {
    private String phone;

    public PhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
