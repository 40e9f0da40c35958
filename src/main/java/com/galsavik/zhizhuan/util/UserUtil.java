/*
 * Shows or hides a badge ImageView from an int grade, with one helper per badge drawable. Each
 * helper shows its own drawable only when grade is exactly 1 and hides the view otherwise.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.galsavik.zhizhuan.R;

/**
 * 徽章显示工具类
 */

public class UserUtil {
    /*grade为1时显示徽章，否则隐藏*/
    public static void setImage1(Context context, ImageView imageView, int grade) {
        // Any value other than 1, such as 0, 2 or a negative number, takes the else branch.
        if (grade == 1) {
            imageView.setVisibility(View.VISIBLE);
            // The drawable is looked up again on every call, and visibility is set before the
            // image.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon_badge));
        } else {
            // GONE removes the view from layout, so neighbouring views close up the space rather
            // than leaving a gap.
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as setImage1, with the second badge drawable.
     */
    public static void setImage2(Context context, ImageView imageView, int grade) {
        if (grade == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon_badge2));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule, with the third badge drawable.
     */
    public static void setImage3(Context context, ImageView imageView, int grade) {
        if (grade == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon_badge3));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule, with the fourth badge drawable.
     */
    public static void setImage4(Context context, ImageView imageView, int grade) {
        if (grade == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_icon_badge4));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
