package com.galsavik.zhizhuan.entity;

/**
 * 按手机号查到的用户。
 */
public class PhoneInfo {

    /**
     * 0 when no user has that phone number.
     */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
