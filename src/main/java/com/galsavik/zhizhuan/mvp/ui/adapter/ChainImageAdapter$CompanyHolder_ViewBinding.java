/*
 * Looks up the five views a CompanyHolder uses inside its item view and stores them in the
 * holder's fields, then sets those fields back to null on unbind. The constructor binds at once;
 * unbind works only once, because it drops its reference to the holder and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ChainImageAdapter$CompanyHolder_ViewBinding implements Unbinder {
    private ChainImageAdapter.CompanyHolder target;

    @UiThread
    public ChainImageAdapter$CompanyHolder_ViewBinding(ChainImageAdapter.CompanyHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a view missing from source, or of another class, fails the
        // binding here instead of leaving the field null.
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.iv_mid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'iv_mid'", ImageView.class);
        target.ll_chain = Utils.findRequiredViewAsType(source, R.id.ll_chain, "field 'll_chain'", LinearLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChainImageAdapter.CompanyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes any later unbind hit the
        // exception above.
        this.target = null;

        target.iv_left = null;
        target.iv_right = null;
        target.iv_mid = null;
        target.ll_chain = null;
        target.rl_content = null;
    }
}
