/*
 * Item click callback that passes an int type alongside the view and position.
 */
package com.galsavik.zhizhuan.listener;

import android.view.View;

public interface OnRecyclerViewItemTypeClick {
    void onItemClick(View v, int position, int type);
}
