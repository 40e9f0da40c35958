/*
 * Wraps a single phone string for a lookup; it stays null until setPhone is called.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 按手机号查询用户
 */
public class PhoneNumBody {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
