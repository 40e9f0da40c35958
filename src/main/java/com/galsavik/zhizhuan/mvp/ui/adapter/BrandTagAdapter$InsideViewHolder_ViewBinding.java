/*
 * Binds the nested RecyclerView of a BrandTagAdapter inside-row holder to the holder's field when
 * ButterKnife.bind runs, and clears it in unbind so the holder stops referencing that view.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandTagAdapter$InsideViewHolder_ViewBinding implements Unbinder {
    private BrandTagAdapter.InsideViewHolder target;

    @UiThread
    public BrandTagAdapter$InsideViewHolder_ViewBinding(BrandTagAdapter.InsideViewHolder target, View source) {
        this.target = target;

        // Looks up rv_inside under the row view and casts it, so a layout without that id fails
        // here while the holder is being built rather than later.
        target.mRvInside = Utils.findRequiredViewAsType(source, R.id.rv_inside, "field 'mRvInside'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandTagAdapter.InsideViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvInside = null;
    }
}
