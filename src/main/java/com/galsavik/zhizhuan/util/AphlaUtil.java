/*
 * Fades a title bar's background in as a header scrolls off screen, and sets up a see-through
 * status bar. changeAphla reads the header's top edge in window coordinates and maps how far it
 * has moved above the window top, within a band of header height minus title height, to a
 * background alpha from 0 to 255. setTranslucentStatus changes window flags in different ways
 * depending on the API level.
 */
package com.galsavik.zhizhuan.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AphlaUtil {
    public static void changeAphla(int oldScrollY, int newScrollY, TextView tv_aphla_title, RelativeLayout rl_head_bg_homeFragment) {

        // Measured heights stay 0 until layout has run, which shrinks the fade band to nothing.
        int titleHeight = tv_aphla_title.getMeasuredHeight();//标题高度
        int headViewHeight = rl_head_bg_homeFragment.getMeasuredHeight();//头部布局高度

        int location[] = new int[2];
        // location[1] is the header's y position in the window; it turns negative once the header
        // scrolls above the top.
        rl_head_bg_homeFragment.getLocationInWindow(location);
        int top = location[1];

        //title全透明时
        if (top >= 0) {
            //title设置全透明
            tv_aphla_title.getBackground().mutate().setAlpha(0);
        }

        //title渐变时
        if (top < 0) {
            // With a 400 px header and a 100 px title the range is 300: a top of -150 gives
            // 150/300 = 0.5 and an alpha of (int)(0.5 * 255) = 127, while a top of exactly -300
            // gives 255. When both heights are equal the range is 0 and this branch is never
            // reached, so the opaque branch below runs and no division by zero happens.
            if (top >= -(headViewHeight - titleHeight)) {
                int range = headViewHeight - titleHeight;
                double percentY = Math.abs(top) * 1.0 / (range * 1.0);
                //当滑动时，设置透明度
                int alphaY = (int) (percentY * 255);
                // Alpha changes only when the scroll position moved; equal old and new values keep
                // the previous alpha.
                if (newScrollY > oldScrollY) {
                    //上滑
                    tv_aphla_title.getBackground().mutate().setAlpha(alphaY);
                } else if (newScrollY < oldScrollY) {
                    //下滑
                    tv_aphla_title.getBackground().mutate().setAlpha(alphaY);
                }
            }
        }
        //title全不透明时
        if (top < -(headViewHeight - titleHeight)) {
            // mutate() gives this view its own drawable state, so alpha changes do not spread to
            // other views sharing the same background; the title must have a background, since
            // getBackground() is used directly.
            tv_aphla_title.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * 设置透明状态栏
     *
     * @param activity
     * @param on
     */
    public void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        // On API 21 and above the content is laid out under the status bar and the bar is painted
        // transparent; the on argument is not read in this branch.
        if (Build.VERSION.SDK_INT >= 21) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(Integer.MIN_VALUE);
            win.setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 19 and 20 only the translucent-status flag is set or cleared according to on;
        // below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            // setAttributes applies the edited flags to the window.
            win.setAttributes(winParams);
        }
    }


}
