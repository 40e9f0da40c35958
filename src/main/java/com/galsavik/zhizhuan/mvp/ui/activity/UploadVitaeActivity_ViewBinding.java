/*
 * Connects UploadVitaeActivity's annotated fields and its back-button handler to views in a
 * layout. The constructor looks up each view by id, failing if one is absent or of the wrong type,
 * and wires ll_back to target.onClick through a debouncing listener. unbind undoes all of it and
 * may be called only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;

public class UploadVitaeActivity_ViewBinding implements Unbinder {
    private UploadVitaeActivity target;

    private View view2131296625;

    @UiThread
    public UploadVitaeActivity_ViewBinding(UploadVitaeActivity target) {
        // Defaults the search root to the activity window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadVitaeActivity_ViewBinding(final UploadVitaeActivity target, View source) {
        this.target = target;

        View view;
        target.mRvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload_vitae, "field 'mRvUpload'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        // Kept so unbind can detach the listener later.
        view2131296625 = view;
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
        UploadVitaeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvUpload = null;
        target.loadingView = null;
        target.tv_title = null;

        view2131296625.setOnClickListener(null);
        view2131296625 = null;
    }
}
