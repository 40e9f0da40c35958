// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典下拉头: a spinner and a line of text that follows the pull state.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 16, "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
