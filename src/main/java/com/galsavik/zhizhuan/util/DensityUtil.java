package com.galsavik.zhizhuan.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    /**
     * 按上下文的屏幕密度把 dp 转成 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
