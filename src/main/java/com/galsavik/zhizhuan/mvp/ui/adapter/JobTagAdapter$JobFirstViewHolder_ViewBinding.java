/*
 * Finds the item text view in a row of the single-choice tag list and stores it in the row holder
 * as mTvItem; unbind sets it back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobTagAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private JobTagAdapter.JobFirstViewHolder target;

  @UiThread
  public JobTagAdapter$JobFirstViewHolder_ViewBinding(JobTagAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTagAdapter.JobFirstViewHolder target = this.target;
    // A second unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
