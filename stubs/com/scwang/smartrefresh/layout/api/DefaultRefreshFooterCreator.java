// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the footer of every new SmartRefreshLayout.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
