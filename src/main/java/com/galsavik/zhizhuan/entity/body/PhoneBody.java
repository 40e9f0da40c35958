/*
 * One request body shared by the phone-based flows, each flow setting only the fields it needs and
 * leaving the rest null.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 手机号注册、登录、找回密码、更换手机号
 */
public class PhoneBody {

    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String phone;
    /**
     * SHA1 后的密码
     */
    private String password;
    /**
     * 短信验证码
     */
    private String code;
    /**
     * 推送设备标识
     */
    private String deviceId;
    /**
     * 邀请码
     */
    private String invitationCode;

    public PhoneBody() {
    }

    /**
     * Sets only phone and the hashed password, leaving code, deviceId and invitationCode null, for
     * callers that have just these two values.
     */
    public PhoneBody(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
