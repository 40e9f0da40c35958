package com.galsavik.zhizhuan.entity;

/**
 * 通用请求结果bean。
 */
public class CodeInfo {

    /**
     * Result code. For an SMS request it is "userNotExisted" when the phone is not registered.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
