/*
 * Connects EducationSettingActivity's fields and click handling to views in its layout. The
 * constructor looks up rv_exp_add, pop_company and rv_company by id into the three fields. It
 * sends clicks on ll_back, tv_commit and ll_delete to target.onClick. unbind clears those fields
 * and removes the three listeners, and it can run only once.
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

public class EducationSettingActivity_ViewBinding implements Unbinder {
    private EducationSettingActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296643;
    private View view2131297095;
    private View view2131296625;

    @UiThread
    public EducationSettingActivity_ViewBinding(EducationSettingActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EducationSettingActivity_ViewBinding(final EducationSettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type makes this throw; the quoted text names the
        // field in the error message.
        target.mRvExpAdd = Utils.findRequiredViewAsType(source, R.id.rv_exp_add, "field 'mRvExpAdd'", RecyclerView.class);
        target.mPopCompany = Utils.findRequiredViewAsType(source, R.id.pop_company, "field 'mPopCompany'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        view2131296625 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        view2131297095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
        view2131296643 = view;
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
        EducationSettingActivity target = this.target;
        // A second unbind throws instead of clearing bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released first, so a later unbind is detected as a repeat.
        this.target = null;

        target.mRvExpAdd = null;
        target.mPopCompany = null;
        target.recyclerView = null;

        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131297095.setOnClickListener(null);
        view2131297095 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
    }
}
