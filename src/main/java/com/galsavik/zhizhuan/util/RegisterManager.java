/*
 * A process-wide holder through which the registration screens share one RegisterBody and a
 * password string. getInstance always returns the same object, so each step reads and edits the
 * same data in place.
 */
package com.galsavik.zhizhuan.util;

import com.galsavik.zhizhuan.entity.body.RegisterBody;

/**
 * 注册流程中各步骤共用的数据：逐步填写的注册信息和设置的密码（已加密）
 */
public class RegisterManager {

    /**
     * A single body is created with the instance and never replaced, so values stay until the
     * process ends.
     */
    private RegisterBody registerBody = new RegisterBody();

    private String password;

    /**
     * INSTANCE is created when getInstance first loads this holder class, and JVM class
     * initialisation makes that happen once even across threads.
     */
    private static class RegisterManagerHolder {
        private static final RegisterManager INSTANCE = new RegisterManager();
    }

    public static RegisterManager getInstance() {
        return RegisterManagerHolder.INSTANCE;
    }

    public RegisterBody getRegisterBody() {
        return registerBody;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
