/*
 * Callback for a click inside a row, passing the clicked view, its position, a text value and the
 * holder.
 */
package com.galsavik.zhizhuan.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 由ViewHolder负责处理内部View的点击
 */
public interface OnEditViewItemClick {
    void onEditView(View view, int position, String txt, RecyclerView.ViewHolder holder);
}
