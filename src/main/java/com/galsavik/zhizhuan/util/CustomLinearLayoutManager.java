/*
 * LinearLayoutManager whose vertical scrolling can be switched off at run time with
 * setScrollEnabled. The flag starts as true.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭滚动的 LinearLayoutManager（嵌在外层滚动视图里的列表用）。
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so enabling the flag cannot make a horizontal layout scroll
        // vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
