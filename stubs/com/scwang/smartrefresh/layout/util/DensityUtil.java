// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display density.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
