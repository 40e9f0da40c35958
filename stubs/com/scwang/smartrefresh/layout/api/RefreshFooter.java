// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown below the content while pulling up and loading more.
 */
public interface RefreshFooter {

    View getView();

    /** One of the RefreshLayout.STATE_* values. */
    void onStateChanged(int state);

    /** Resolved colours: background, then text. */
    void setPrimaryColors(int... colors);
}
