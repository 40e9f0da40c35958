package com.galsavik.zhizhuan.entity;

/**
 * 邀请码校验结果bean。
 */
public class InviteCheckInfo {

    /**
     * Set when the codes are accepted, null when they are rejected.
     */
    private String data;

    /**
     * Reason shown to the user when the codes are rejected.
     */
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
