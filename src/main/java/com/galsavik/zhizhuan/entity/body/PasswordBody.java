/*
 * Holds the old and new password hashes for a password change; both start null and nothing here
 * checks that they are set or that they differ.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 修改密码，密码均为 SHA1 后的值
 */
public class PasswordBody {

    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
