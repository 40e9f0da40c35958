/*
 * Pairs a phone number with an SMS code; both are plain strings set by the two-argument
 * constructor or the setters, with no validation here.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 校验手机号与短信验证码
 */
public class PhoneCodeBody {

    private String phone;
    private String code;

    public PhoneCodeBody() {
    }

    public PhoneCodeBody(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
