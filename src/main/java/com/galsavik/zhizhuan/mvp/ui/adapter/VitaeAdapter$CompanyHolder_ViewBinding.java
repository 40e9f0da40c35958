/*
 * Wires the five views of one resume row to the fields of CompanyHolder, and later clears them.
 * Each id is resolved under source with Utils.findRequiredViewAsType, which fails with the quoted
 * field name if the view is absent or of another type. unbind first nulls the stored target, so
 * only the first call succeeds and any later call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class VitaeAdapter$CompanyHolder_ViewBinding implements Unbinder {
    private VitaeAdapter.CompanyHolder target;

    @UiThread
    public VitaeAdapter$CompanyHolder_ViewBinding(VitaeAdapter.CompanyHolder target, View source) {
        this.target = target;

        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VitaeAdapter.CompanyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Released before the fields are cleared, so the null check above trips on any repeat
        // call.
        this.target = null;

        target.tv_top = null;
        target.tv_bottom = null;
        target.ll_close = null;
        target.ll_content = null;
        target.iv_left = null;
    }
}
