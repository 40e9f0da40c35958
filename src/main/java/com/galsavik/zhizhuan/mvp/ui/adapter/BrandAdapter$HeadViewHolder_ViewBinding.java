/*
 * Attaches the header holder of BrandAdapter to its two text views, found by id in the source
 * view, and later detaches them. The constructor must run before the holder reads tv_head or
 * tv_bottom. unbind may run once: a second call finds target null and throws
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

public class BrandAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.HeadViewHolder target;

  @UiThread
  public BrandAdapter$HeadViewHolder_ViewBinding(BrandAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.tv_head = null;
    target.tv_bottom = null;
  }
}
