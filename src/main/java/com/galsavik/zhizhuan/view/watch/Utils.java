package com.galsavik.zhizhuan.view.watch;

import android.content.Context;
import android.view.View;

/**
 * 图片查看页用的状态栏工具。
 */
public class Utils {

    /**
     * 状态栏高度（像素）；系统没有这个尺寸时为 0。
     */
    public static int calcStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * When the page draws under a translucent status bar, pads view's top by the bar's height so
     * its content starts below the bar; otherwise leaves it alone.
     */
    public static void fitsSystemWindows(boolean isTranslucentStatus, View view) {
        if (isTranslucentStatus) {
            view.setPadding(view.getPaddingLeft(), calcStatusBarHeight(view.getContext()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
