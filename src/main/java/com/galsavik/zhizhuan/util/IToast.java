/*
 * Both overloads use the application context from ZZApplication, so they work without an Activity.
 * Toast needs a Looper thread, normally the main thread.
 */
package com.galsavik.zhizhuan.util;

import android.widget.Toast;

import com.galsavik.zhizhuan.ZZApplication;

/**
 * Toast 工具类，使用应用上下文弹出短提示
 */
public class IToast {

    public static void show(int resId) {
        Toast.makeText(ZZApplication.getmContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(ZZApplication.getmContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
