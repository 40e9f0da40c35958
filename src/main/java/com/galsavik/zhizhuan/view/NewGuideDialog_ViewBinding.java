/*
 * Generated ButterKnife glue for NewGuideDialog. The constructor finds each of the five guide
 * panels in the source view, stores it in the dialog's matching field and attaches a debounced
 * click listener that forwards to the dialog's onClick. Each panel is also kept in a field of its
 * own, so unbind can remove its listener after nulling the dialog's fields. A binding can be
 * cleared only once.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewGuideDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private NewGuideDialog target;

    /**
     * Views that hold listeners, one per panel; for example, guide_view_1 is kept in
     * view2131296463 and guide_view_5 in view2131296467.
     */
    private View view2131296467;
    private View view2131296463;
    private View view2131296466;
    private View view2131296464;
    private View view2131296465;

    @UiThread
    public NewGuideDialog_ViewBinding(NewGuideDialog target) {
        // When only the dialog is given, lookups run against its window's decor view, which holds
        // the content set in onCreate, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewGuideDialog_ViewBinding(final NewGuideDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source and puts the description string
        // in the message; castView likewise fails if the view isn't a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.guide_view_1, "field 'guideView1' and method 'onClick'");
        target.guideView1 = Utils.castView(view, R.id.guide_view_1, "field 'guideView1'", RelativeLayout.class);
        view2131296463 = view;
        // DebouncingOnClickListener drops a tap that closely follows another, so a quick double
        // tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.guide_view_2, "field 'guideView2' and method 'onClick'");
        target.guideView2 = Utils.castView(view, R.id.guide_view_2, "field 'guideView2'", RelativeLayout.class);
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_view_3, "field 'guideView3' and method 'onClick'");
        target.guideView3 = Utils.castView(view, R.id.guide_view_3, "field 'guideView3'", RelativeLayout.class);
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.guide_view_4, "field 'guideView4' and method 'onClick'");
        target.guideView4 = Utils.castView(view, R.id.guide_view_4, "field 'guideView4'", RelativeLayout.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.guide_view_5, "field 'guideView5' and method 'onClick'");
        target.guideView5 = Utils.castView(view, R.id.guide_view_5, "field 'guideView5'", RelativeLayout.class);
        view2131296467 = view;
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
        NewGuideDialog target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideView1 = null;
        target.guideView2 = null;
        target.guideView3 = null;
        target.guideView4 = null;
        target.guideView5 = null;

        // Listeners are removed through the saved views, not the dialog's fields, since those were
        // just set to null.
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
    }
}
