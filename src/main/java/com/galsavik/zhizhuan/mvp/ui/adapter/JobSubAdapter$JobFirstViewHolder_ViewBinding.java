/*
 * Finds the item text view in a row of the selectable job list and stores it in the row holder as
 * mTvItem; unbind sets it back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobSubAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private JobSubAdapter.JobFirstViewHolder target;

  @UiThread
  public JobSubAdapter$JobFirstViewHolder_ViewBinding(JobSubAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSubAdapter.JobFirstViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
