/*
 * Connects a TabBarView to the views of its inflated layout. The constructor looks up each id,
 * stores the view in the matching TabBarView field, and sends clicks on the two side containers
 * and iv_photo to TabBarView.onClick. The three clickable views are also kept here, so unbind can
 * detach their listeners and clear the fields once.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TabBarView_ViewBinding implements Unbinder {
    private TabBarView target;

    /**
     * Held only so unbind can reach the clickable views; iv_photo has no TabBarView field, so
     * view2131296570 is its only reference.
     */
    private View view2131296656;
    private View view2131296677;
    private View view2131296570;

    @UiThread
    public TabBarView_ViewBinding(TabBarView target) {
        // The TabBarView is its own search root, so every id must be inside the layout it
        // inflated.
        this(target, target);
    }

    @UiThread
    public TabBarView_ViewBinding(final TabBarView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and the method in that error; castView fails if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_left_tab, "field 'll_left_tab' and method 'onClick'");
        target.ll_left_tab = Utils.castView(view, R.id.ll_left_tab, "field 'll_left_tab'", RelativeLayout.class);
        view2131296656 = view;
        // The view's OnClickListener is this DebouncingOnClickListener wrapper, which forwards to
        // TabBarView.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right_tab, "field 'll_right_tab' and method 'onClick'");
        target.ll_right_tab = Utils.castView(view, R.id.ll_right_tab, "field 'll_right_tab'", RelativeLayout.class);
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.iv_left_tab = Utils.findRequiredViewAsType(source, R.id.iv_left_tab, "field 'iv_left_tab'", TextView.class);
        target.iv_right_tab = Utils.findRequiredViewAsType(source, R.id.iv_right_tab, "field 'iv_right_tab'", TextView.class);
        target.iv_left_tab_selected = Utils.findRequiredViewAsType(source, R.id.iv_left_tab_selected, "field 'iv_left_tab_selected'", TextView.class);
        target.iv_right_tab_selected = Utils.findRequiredViewAsType(source, R.id.iv_right_tab_selected, "field 'iv_right_tab_selected'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClick'");
        view2131296570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabBarView target = this.target;
        // A second call throws instead of acting on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_left_tab = null;
        target.ll_right_tab = null;
        target.iv_left_tab = null;
        target.iv_right_tab = null;
        target.iv_left_tab_selected = null;
        target.iv_right_tab_selected = null;

        // Removing the listeners drops the anonymous classes' references to the TabBarView.
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296570.setOnClickListener(null);
        view2131296570 = null;
    }
}
