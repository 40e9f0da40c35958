// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement written from this app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
