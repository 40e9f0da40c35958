/*
 * Turns a byte array into one Base64 string with no line breaks.
 */
package com.galsavik.zhizhuan.misc;

import android.util.Base64;

/**
 * Base64 编码（标准字母表，带补位，不换行）
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
