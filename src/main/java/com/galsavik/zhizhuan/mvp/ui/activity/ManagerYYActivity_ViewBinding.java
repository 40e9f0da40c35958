/*
 * Binds ManagerYYActivity's list and content container by id and sends clicks from the back and
 * add views to the activity's onClick through debounced listeners. Both click views are remembered
 * so that unbind can detach their listeners and clear the fields. Unbind works once; a second call
 * throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ManagerYYActivity_ViewBinding implements Unbinder {
    private ManagerYYActivity target;
    private View viewLlBack;
    private View viewLlManagerYy;

    @UiThread
    public ManagerYYActivity_ViewBinding(ManagerYYActivity target) {
        // Searching from the decor view covers the whole window, so each id only needs to exist
        // somewhere in the content layout that was set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerYYActivity_ViewBinding(final ManagerYYActivity target, View source) {
        this.target = target;

        View view;
        target.mRvManager = Utils.findRequiredViewAsType(source, R.id.rv_manager, "field 'mRvManager'", RecyclerView.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        // Both click views share one handler, which tells them apart by their id, ll_back or
        // ll_manager_yy.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_manager_yy, "method 'onClick'");
        viewLlManagerYy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerYYActivity target = this.target;
        // Nulling target right after the check is what makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvManager = null;
        target.mRlContent = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlManagerYy.setOnClickListener(null);
        viewLlManagerYy = null;
    }
}
