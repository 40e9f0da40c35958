/*
 * Wires a JobFirstViewHolder to its row layout: the constructor finds the tv_item TextView in the
 * inflated view and stores it in the holder's mTvItem, and unbind later clears that reference.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class LevelAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private LevelAdapter.JobFirstViewHolder target;

  @UiThread
  public LevelAdapter$JobFirstViewHolder_ViewBinding(LevelAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works only once; a second call finds target already null and throws.
    LevelAdapter.JobFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
