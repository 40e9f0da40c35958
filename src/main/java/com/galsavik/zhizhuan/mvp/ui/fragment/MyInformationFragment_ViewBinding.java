/*
 * Implements ButterKnife's Unbinder for MyInformationFragment. The constructor looks up every
 * @BindView id in the source view and stores the result in the fragment's fields. It then attaches
 * a DebouncingOnClickListener to each of the five ids listed in @OnClick, and each one forwards
 * the click to the fragment's onClick. The click views are kept so that unbind can remove their
 * listeners; unbind also sets every bound field to null and can run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MyInformationFragment_ViewBinding implements Unbinder {
    private MyInformationFragment target;

    /**
     * Kept only so unbind can take the listeners off these views again.
     */
    private View viewRl1;
    private View viewRl2;
    private View viewRl3;
    private View viewRl4;
    private View viewLlBack ;
    @UiThread
    public MyInformationFragment_ViewBinding(final MyInformationFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from the
        // layout or the view has another type; the quoted text names the field in that message.
        target.mRvchat = Utils.findRequiredViewAsType(source,R.id.rv_chat, "field 'mRvchat'", RecyclerView.class);
        target.rl_right = Utils.findRequiredViewAsType(source,R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        target.iv_1 = Utils.findRequiredViewAsType(source,R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source,R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source,R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.iv_red_tz = Utils.findRequiredViewAsType(source,R.id.iv_red_tz, "field 'iv_red_tz'", ImageView.class);
        target.iv_red_fxm = Utils.findRequiredViewAsType(source,R.id.iv_red_fxm, "field 'iv_red_fxm'", ImageView.class);
        target.iv_red_xt = Utils.findRequiredViewAsType(source,R.id.iv_red_xt, "field 'iv_red_xt'", ImageView.class);

        View view;
        // Every click view is found, stored and given a debouncing listener in the same way; the
        // debouncing stops a fast double tap from calling onClick twice.
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onClick'");
        viewRl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
        viewRl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
        viewRl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_4, "method 'onClick'");
        viewRl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * target is copied and then cleared first, so a second unbind throws IllegalStateException
     * instead of touching views that were released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the views be collected even while the fragment object
        // lives on.
        target.mRvchat = null;
        target.rl_right = null;
        target.iv_1= null;
        target.iv_2= null;
        target.iv_3= null;
        target.iv_red_tz= null;
        target.iv_red_fxm= null;
        target.iv_red_xt= null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        viewRl1.setOnClickListener(null);
        viewRl1 = null;
        viewRl2.setOnClickListener(null);
        viewRl2 = null;
        viewRl3.setOnClickListener(null);
        viewRl3 = null;
        viewRl4.setOnClickListener(null);
        viewRl4 = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
