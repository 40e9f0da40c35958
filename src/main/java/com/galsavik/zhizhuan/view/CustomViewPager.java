package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the current page. Each page registers its root view with
 * setObjectForPosition; resetHeight(index) switches to that page's height.
 */
public class CustomViewPager extends ViewPager {

    private int mCurrent;
    private int mHeight = 0;
    private Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the registered view of the current page with an unbounded height and uses that
     * height. Before any page registers, the pager measures as a normal ViewPager.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrent);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeight = child.getMeasuredHeight();
        }
        if (mHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 切换到 current 页时调用，按该页内容重新计算高度。
     */
    public void resetHeight(int current) {
        this.mCurrent = current;
        requestLayout();
    }

    /**
     * 保存每页的根布局，用于量高度。
     */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
