/*
 * Screen measurements in pixels and dp-to-px conversion.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸相关工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        // The system Resources give whole-display metrics without needing a Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // The platform's dimen is looked up by name, and an id of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 按上下文的屏幕密度把 dp 转成 px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
