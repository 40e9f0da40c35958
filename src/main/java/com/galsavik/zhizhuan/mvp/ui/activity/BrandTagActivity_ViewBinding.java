/*
 * Connects the views of a BrandTagActivity to its fields and click handler. The constructor finds
 * ten required views by id and stores them in the activity's fields. It also attaches a debouncing
 * click listener to the tv_pre and tv_next views, and both listeners forward to the activity's
 * single onClick. unbind reverses all of this and may only run once per binding instance.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandTagActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings have already been
     * cleared.
     */
    private BrandTagActivity target;

    /**
     * Keeps the clickable views so that unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View viewTvPre;
    private View viewTvNext;

    @UiThread
    public BrandTagActivity_ViewBinding(BrandTagActivity target) {
        // Without an explicit root, the whole window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandTagActivity_ViewBinding(final BrandTagActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong class fails right away, and the quoted field
        // description appears in the error message.
        target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
        target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mRbRsl = Utils.findRequiredViewAsType(source, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
        target.mRbXg = Utils.findRequiredViewAsType(source, R.id.rb_xg, "field 'mRbXg'", RadioButton.class);
        target.mRbJzg = Utils.findRequiredViewAsType(source, R.id.rb_jzg, "field 'mRbJzg'", RadioButton.class);
        target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
        target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
        target.mRvTabInsideXg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_xg, "field 'mRvTabInsideXg'", RecyclerView.class);
        target.mRvTabInsideJzg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_jzg, "field 'mRvTabInsideJzg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onClick'");
        viewTvPre = view;
        // The debouncing listener drops rapid repeat taps before calling doClick, so one press
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // tv_pre and tv_next share the same handler, so onClick must tell them apart by
                // the clicked view's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandTagActivity target = this.target;
        // A second unbind call throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvDelete = null;
        target.mRvTab = null;
        target.mTvNum = null;
        target.mRbRsl = null;
        target.mRbXg = null;
        target.mRbJzg = null;
        target.mRgTab = null;
        target.mRvTabInsideRsl = null;
        target.mRvTabInsideXg = null;
        target.mRvTabInsideJzg = null;

        // Clearing the listeners stops the views from keeping a reference to the activity through
        // the anonymous listeners.
        viewTvPre.setOnClickListener(null);
        viewTvPre = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
