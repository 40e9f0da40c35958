/*
 * Connects a JobFirstViewHolder to its row view: the constructor finds the view with id tv_item in
 * source and stores it as mTvItem, and unbind() later drops that reference.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class IndustrySubAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private IndustrySubAdapter.JobFirstViewHolder target;

  @UiThread
  public IndustrySubAdapter$JobFirstViewHolder_ViewBinding(IndustrySubAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustrySubAdapter.JobFirstViewHolder target = this.target;
    // A second unbind() call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
