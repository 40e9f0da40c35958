/*
 * Looks up the two TextViews of an AddYYAdapter row in its inflated view and stores them on the
 * holder, then clears them again on unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class AddYYAdapter$TextHolder_ViewBinding implements Unbinder {

    private AddYYAdapter.TextHolder target;

    @UiThread
    public AddYYAdapter$TextHolder_ViewBinding(AddYYAdapter.TextHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent from the layout or
        // the view is not a TextView.
        target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);

        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddYYAdapter.TextHolder target = this.target;
        // Unbinding works only once: target is nulled first, so a second call throws instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_yy = null;
        target.tv_brand = null;
    }
}
