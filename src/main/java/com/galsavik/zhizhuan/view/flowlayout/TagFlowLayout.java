/*
 * Fills the flow layout with one view per adapter item. It registers itself as the adapter's
 * change listener so that notifyDataChanged rebuilds every tag view.
 */
package com.galsavik.zhizhuan.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 TagAdapter 提供每个标签的 view，按 FlowLayout 的规则换行排列。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all tags with the adapter's views, and rebuilds them on notifyDataChanged.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter keeps a single listener, so the layout that most recently took this adapter
        // is the one that gets rebuilt.
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild discards all views and reuses none. getCount is read on every pass, so a
        // changed item count takes effect.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tagView);
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
