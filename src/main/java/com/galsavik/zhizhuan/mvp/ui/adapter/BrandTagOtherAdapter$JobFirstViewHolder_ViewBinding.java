/*
 * Connects a JobFirstViewHolder to its row's text and image views by id and releases them again.
 * The constructor fills both fields from the source view, and unbind may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandTagOtherAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private BrandTagOtherAdapter.JobFirstViewHolder target;

  @UiThread
  public BrandTagOtherAdapter$JobFirstViewHolder_ViewBinding(
      BrandTagOtherAdapter.JobFirstViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandTagOtherAdapter.JobFirstViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
    target.mIv = null;
  }
}
