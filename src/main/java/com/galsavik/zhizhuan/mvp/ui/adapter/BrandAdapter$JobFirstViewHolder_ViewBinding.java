/*
 * Attaches the item holder of BrandAdapter to the TextView with id tv_item, and detaches it again
 * in unbind. unbind may be called once; a second call finds target already null and throws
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

public class BrandAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.JobFirstViewHolder target;

  @UiThread
  public BrandAdapter$JobFirstViewHolder_ViewBinding(BrandAdapter.JobFirstViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.JobFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what makes a repeated unbind fail.
    this.target = null;

    target.mTvItem = null;
  }
}
