/*
 * Assigns the holder's mTvItem from the view with id R.id.tv_item, and releases it on unbind. The
 * lookup is required: a missing view, or one that is not a TextView, raises an error naming
 * mTvItem. unbind clears the stored target first, so a later call throws IllegalStateException.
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
public class RIndustryAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private RIndustryAdapter.JobFirstViewHolder target;

  @UiThread
  public RIndustryAdapter$JobFirstViewHolder_ViewBinding(RIndustryAdapter.JobFirstViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RIndustryAdapter.JobFirstViewHolder target = this.target;
    // A null target shows the bindings were already released, so this call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
