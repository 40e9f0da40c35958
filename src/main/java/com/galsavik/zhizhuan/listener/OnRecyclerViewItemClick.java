/*
 * Callback for a click on a list item, giving the view and its position.
 */
package com.galsavik.zhizhuan.listener;

import android.view.View;

public interface OnRecyclerViewItemClick {
    void onItemClick(View v, int position);
}
