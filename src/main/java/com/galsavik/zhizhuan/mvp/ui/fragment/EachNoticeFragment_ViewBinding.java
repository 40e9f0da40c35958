/*
 * Binds the list, the index bar and the hint text view of EachNoticeFragment by id into its
 * fields. Each lookup throws if the id is missing or the view has another class. unbind nulls the
 * three fields and clears target first, so a second call throws IllegalStateException.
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

public class EachNoticeFragment_ViewBinding implements Unbinder {
  private EachNoticeFragment target;

  @UiThread
  public EachNoticeFragment_ViewBinding(EachNoticeFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EachNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
  }
}
