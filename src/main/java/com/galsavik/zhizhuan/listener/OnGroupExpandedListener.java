/*
 * Callback receiving the position of a group that has been expanded.
 */
package com.galsavik.zhizhuan.listener;

public interface OnGroupExpandedListener {
    void onGroupExpanded(int groupPosition);
}
