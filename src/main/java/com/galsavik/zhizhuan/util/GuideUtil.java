/*
 * Reads the status bar height and the screen width in pixels from the given context's resources.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;

/**
 * 引导页定位用到的屏幕参数
 */
public class GuideUtil {

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusHeight(Context context) {
        // The platform's dimen is looked up by name, and an id of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
