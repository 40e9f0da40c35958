/*
 * Binds the activity's three view fields and its back-button click handler by id, and undoes that
 * on unbind. The constructor looks the views up in the given root (the window's decor view by
 * default) and assigns them to the package-private fields. Clicks on ll_back are routed to
 * target.onClick through a debouncing listener. unbind nulls the fields and detaches the listener;
 * a second call throws IllegalStateException because the target is already cleared.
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
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimilarMemoirActivity_ViewBinding implements Unbinder {
    private SimilarMemoirActivity target;

    private View llBackView;

    @UiThread
    public SimilarMemoirActivity_ViewBinding(SimilarMemoirActivity target) {
        // Searches the whole window, so binding must happen after the content view is set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimilarMemoirActivity_ViewBinding(final SimilarMemoirActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        // Kept so unbind can remove the listener.
        llBackView = view;
        // ButterKnife's debouncing listener filters out rapid repeated taps before calling
        // onClick.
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
        SimilarMemoirActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.mRvPersonal = null;
        target.mLoadingView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
