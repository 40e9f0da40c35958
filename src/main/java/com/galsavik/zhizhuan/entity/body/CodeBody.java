/*
 * Carries the phone number and client IP used to request an SMS verification code; both start null
 * and are filled through setters.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 发送短信验证码
 */
public class CodeBody {

    private String phone;
    private String ip;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
