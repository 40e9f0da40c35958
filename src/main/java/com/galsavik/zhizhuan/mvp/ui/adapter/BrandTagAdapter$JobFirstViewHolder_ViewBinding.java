/*
 * Fills the tag TextView field of a BrandTagAdapter tag-row holder from its inflated row and nulls
 * it again in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandTagAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
    private BrandTagAdapter.JobFirstViewHolder target;

    @UiThread
    public BrandTagAdapter$JobFirstViewHolder_ViewBinding(BrandTagAdapter.JobFirstViewHolder target, View source) {
        this.target = target;

        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandTagAdapter.JobFirstViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field means a second unbind call hits the null check above
        // and throws instead of running twice.
        this.target = null;

        target.mTvItem = null;
    }
}
