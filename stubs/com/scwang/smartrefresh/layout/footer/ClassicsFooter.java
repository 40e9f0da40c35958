// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典上拉底: a spinner and a line of text that follows the pull state.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 14, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }

    /**
     * Size of the spinner in dp.
     */
    public ClassicsFooter setDrawableSize(float dp) {
        int size = dp(dp);
        LayoutParams lp = (LayoutParams) mProgress.getLayoutParams();
        lp.width = size;
        lp.height = size;
        mProgress.setLayoutParams(lp);
        return this;
    }
}
