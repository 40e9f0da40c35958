/*
 * Attaches the tag-chip holder of BrandCommitAdapter to the TextView with id tv_item in the source
 * view, and detaches it in unbind. unbind may run once; a second call sees target null and throws
 * IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandCommitAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private BrandCommitAdapter.JobFirstViewHolder target;

  @UiThread
  public BrandCommitAdapter$JobFirstViewHolder_ViewBinding(BrandCommitAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCommitAdapter.JobFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind fail.
    this.target = null;

    target.mTvItem = null;
  }
}
