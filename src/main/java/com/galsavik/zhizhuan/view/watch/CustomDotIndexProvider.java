/*
 * Shows the image viewer's position as a row of dots. initialView creates the centred container,
 * and every later onPageChanged call fills it, so initialView must run first. The dot views are
 * kept while the image count stays the same, and only their backgrounds are repainted.
 */
package com.galsavik.zhizhuan.view.watch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import byc.imagewatcher.ImageWatcher;

/**
 * 图片查看器的页码指示：一排小圆点，当前页为白色，其余半透明。只有一张图时不显示。
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    /**
     * Created in initialView and used by every later page change.
     */
    private LinearLayout mDotGroup;

    @Override
    public View initialView(Context context) {
        mDotGroup = new LinearLayout(context);
        mDotGroup.setOrientation(LinearLayout.HORIZONTAL);
        mDotGroup.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        mDotGroup.setPadding(0, padding, 0, padding);
        return mDotGroup;
    }

    /**
     * Rebuilds the dots when the number of images changes, then marks position.
     */
    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        // A null list counts as no images, so the dot row is hidden.
        int count = dataList == null ? 0 : dataList.size();
        if (count <= 1) {
            mDotGroup.setVisibility(View.GONE);
            return;
        }
        mDotGroup.setVisibility(View.VISIBLE);
        Context context = mDotGroup.getContext();
        // The dots are rebuilt only when the count differs; going from 3 images to 5 replaces all
        // three dots with five.
        if (mDotGroup.getChildCount() != count) {
            mDotGroup.removeAllViews();
            int size = dp(context, 6);
            int margin = dp(context, 4);
            for (int i = 0; i < count; i++) {
                View dot = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                mDotGroup.addView(dot, lp);
            }
        }
        for (int i = 0; i < count; i++) {
            // Each dot gets a new oval on every change, so the white highlight moves to the new
            // position.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            mDotGroup.getChildAt(i).setBackground(circle);
        }
    }

    private static int dp(Context context, float value) {
        // Converts density-independent pixels to pixels and cuts off the fraction; 6 dp at density
        // 2 gives 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
