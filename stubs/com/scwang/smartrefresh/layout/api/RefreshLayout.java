// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh/load-more callback and a header creator may do with the layout.
 */
public interface RefreshLayout {

    /** Header/footer states handed to {@link RefreshHeader#onStateChanged(int)}. */
    int STATE_NONE = 0;
    int STATE_PULLING = 1;
    int STATE_RELEASE = 2;
    int STATE_WORKING = 3;
    int STATE_FINISHED = 4;

    /** Ends the refresh at once. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more at once. */
    RefreshLayout finishLoadMore();

    /** Colour resources: the first is the header/footer background, the second its text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
