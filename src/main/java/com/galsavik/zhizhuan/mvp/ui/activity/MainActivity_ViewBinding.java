/*
 * Connects a MainActivity to its layout through Butter Knife. The constructor looks up five views
 * by resource id and stores each in the activity's matching field. It then attaches debounced
 * click listeners to three more views, all of which forward to the activity's single OnClick
 * handler. Those three views are kept in private fields only so that unbind can detach their
 * listeners later. Unbind can run once; a second call throws because target is already null.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.TabView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View viewTvHe;
    private View viewTvMe;
    private View viewLlClose;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searching from the window's decor view means each id only has to exist somewhere in the
        // activity's whole view tree. The quoted description, such as "field 'mTabBar'", is the
        // text Butter Knife reports when a required id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup also casts to the declared widget class, so a layout change that swaps the
        // widget type fails here at bind time rather than later at first use.
        target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar_view, "field 'mTabBar'", TabView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_he, "method 'OnClick'");
        viewTvHe = view;
        // The debouncing listener drops a tap that arrives before the previous click has been
        // handed off, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, which is how the single shared handler
                // receives which of the three views fired.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me, "method 'OnClick'");
        viewTvMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'OnClick'");
        viewLlClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target right after the check makes unbind single-use: a repeated call hits the
        // null check and throws instead of touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabBar = null;
        target.contentContainer = null;
        target.rl = null;
        target.mRlPush = null;
        target.mIvBackground = null;

        // Removing the listeners drops the anonymous listener objects that hold a reference back
        // to the activity.
        viewTvHe.setOnClickListener(null);
        viewTvHe = null;
        viewTvMe.setOnClickListener(null);
        viewTvMe = null;
        viewLlClose.setOnClickListener(null);
        viewLlClose = null;
    }
}
