/*
 * Implements ButterKnife's Unbinder for MyNoticeFragment. The constructor finds the list, the
 * index bar and the hint text by id, and fails with IllegalStateException if one is missing or has
 * another type; no click listeners are set. unbind sets the three fields to null and throws if it
 * is called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;

public class MyNoticeFragment_ViewBinding implements Unbinder {
    private MyNoticeFragment target;

    @UiThread
    public MyNoticeFragment_ViewBinding(MyNoticeFragment target, View source) {
        this.target = target;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;

    }
}
