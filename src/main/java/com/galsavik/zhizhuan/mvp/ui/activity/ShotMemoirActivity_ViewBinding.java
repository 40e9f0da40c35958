/*
 * Binds the activity's view fields and its cancel click to views under a layout root, and releases
 * them again. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. Each id is looked up with the required-view helpers, which throw if the id
 * is missing or has the wrong type. unbind clears every field and the click listener, and a second
 * call fails.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ShotMemoirActivity_ViewBinding implements Unbinder {
    private ShotMemoirActivity target;

    /**
     * Kept so that unbind can detach the listener it installs.
     */
    private View cancelView;

    @UiThread
    public ShotMemoirActivity_ViewBinding(ShotMemoirActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShotMemoirActivity_ViewBinding(final ShotMemoirActivity target, View source) {
        this.target = target;

        View view;
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.mIvCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'mIvCompany'", ImageView.class);
        target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
        target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onClick'");
        cancelView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
        // been handled, then routes the click to target.onClick.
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
        ShotMemoirActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeated unbind hits the
        // IllegalStateException above instead of nulling fields twice.
        this.target = null;

        target.view2 = null;
        target.mIvImage = null;
        target.scrollView = null;
        target.mIvCompany = null;
        target.mIvUser = null;
        target.mTvTop = null;
        target.mTvCompany = null;
        target.mTvTime = null;
        target.mTvMsg = null;
        target.mRvBrand = null;
        target.mRvComment = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
