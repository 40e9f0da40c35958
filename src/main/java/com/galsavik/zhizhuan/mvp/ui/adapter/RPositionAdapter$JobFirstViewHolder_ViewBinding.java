/*
 * Assigns the RPositionAdapter holder's mTvItem from R.id.tv_item when the holder is built. On
 * unbind it clears the field after dropping the stored target. A missing or mistyped view fails
 * during construction, and a second unbind throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

@SuppressWarnings("unused")
public class RPositionAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private RPositionAdapter.JobFirstViewHolder target;

  @UiThread
  public RPositionAdapter$JobFirstViewHolder_ViewBinding(RPositionAdapter.JobFirstViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPositionAdapter.JobFirstViewHolder target = this.target;
    // Checking the stored target guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
