/*
 * Fills JobFirstViewHolder.mTvItem with the tv_item view found under the row's root view, and sets
 * it back to null when unbind is called.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewLevelAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private NewLevelAdapter.JobFirstViewHolder target;

  @UiThread
  public NewLevelAdapter$JobFirstViewHolder_ViewBinding(NewLevelAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLevelAdapter.JobFirstViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
