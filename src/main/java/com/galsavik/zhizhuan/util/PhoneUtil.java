/*
 * Checks a string against an 11-digit mobile number pattern.
 */
package com.galsavik.zhizhuan.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtil {

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // isEmpty also covers null, so matcher never sees a null string.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
