/*
 * Wires the text and icon views of a BrandTagDeleteAdapter row into its holder fields, both
 * required, and releases them in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandTagDeleteAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
    private BrandTagDeleteAdapter.JobFirstViewHolder target;

    @UiThread
    public BrandTagDeleteAdapter$JobFirstViewHolder_ViewBinding(BrandTagDeleteAdapter.JobFirstViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id, so item_brand_tag_delete must contain
        // both tv_item and iv.
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandTagDeleteAdapter.JobFirstViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind hits the null check and throws
        // instead of running twice.
        this.target = null;

        target.mTvItem = null;
        target.mIv = null;
    }
}
