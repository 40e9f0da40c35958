/*
 * String.valueOf turns a null message into the text "null", because android.util.Log rejects a
 * null message.
 */
package com.galsavik.zhizhuan.util;

import android.util.Log;

/**
 * 日志工具类，对 android.util.Log 的简单封装
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
