/*
 * Connects EnterpriseScaleActivity's rv_scale field and click handling to its layout. Clicks on
 * ll_back and ll_add_yy go to target.onClick through debouncing listeners. unbind clears the field
 * and both listeners, and a second call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EnterpriseScaleActivity_ViewBinding implements Unbinder {
    private EnterpriseScaleActivity target;

    /**
     * Kept so that unbind can remove their click listeners.
     */
    private View view2131296625;
    private View view2131296624;

    @UiThread
    public EnterpriseScaleActivity_ViewBinding(EnterpriseScaleActivity target) {
        // The root is the window's decor view, so the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseScaleActivity_ViewBinding(final EnterpriseScaleActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rv_scale is missing or is not a RecyclerView.
        target.mRvScale = Utils.findRequiredViewAsType(source, R.id.rv_scale, "field 'mRvScale'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view2131296625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_yy, "method 'onClick'");
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseScaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;

        target.mRvScale = null;

        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
    }
}
