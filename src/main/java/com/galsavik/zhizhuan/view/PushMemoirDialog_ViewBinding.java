/*
 * Generated ButterKnife glue for PushMemoirDialog. It finds views by id in the source view, fills
 * the dialog's fields and wires debounced click forwarding for the three onClick ids. tv_me and
 * tv_he are both fields and click targets, iv_bg and iv_image are fields only, and ll_close is a
 * click target only. unbind reverses this, and only once.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class PushMemoirDialog_ViewBinding implements Unbinder {
    private PushMemoirDialog target;

    /**
     * Only the three clickable views are kept here, so unbind can remove their listeners.
     */
    private View view2131297164;
    private View view2131297140;
    private View view2131296636;

    @UiThread
    public PushMemoirDialog_ViewBinding(PushMemoirDialog target) {
        // Lookups use the dialog window's decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushMemoirDialog_ViewBinding(final PushMemoirDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_me, "field 'tv_me' and method 'onClick'");
        target.tv_me = Utils.castView(view, R.id.tv_me, "field 'tv_me'", TextView.class);
        view2131297164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_he, "field 'tv_he' and method 'onClick'");
        target.tv_he = Utils.castView(view, R.id.tv_he, "field 'tv_he'", TextView.class);
        view2131297140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two image views take no clicks, so findRequiredViewAsType finds and casts each in
        // one step and nothing is saved for unbind.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'imageView'", ImageView.class);
        target.bgIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'bgIv'", ImageView.class);

        // ll_close has no field in the dialog; the view is kept only so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
        view2131296636 = view;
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
        PushMemoirDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_me = null;
        target.tv_he = null;
        target.imageView = null;
        target.bgIv = null;

        // Listeners go through the saved views, since the dialog's fields were nulled just above.
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131297140.setOnClickListener(null);
        view2131297140 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
    }
}
