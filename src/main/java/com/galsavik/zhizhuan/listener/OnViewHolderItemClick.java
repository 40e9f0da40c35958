/*
 * Inner-view click callback that also passes the holder, which gives the handler access to the
 * row's views.
 */
package com.galsavik.zhizhuan.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 由ViewHolder负责处理内部View的点击
 */
public interface OnViewHolderItemClick {
    void onItemClick(View v, int position, RecyclerView.ViewHolder holder);
}
