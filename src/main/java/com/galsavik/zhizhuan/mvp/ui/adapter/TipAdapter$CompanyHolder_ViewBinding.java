/*
 * Connects a TipAdapter.CompanyHolder to its row view: the constructor fills the holder's tv_tip
 * text and its divider view from the row, and unbind nulls both fields and the target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TipAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private TipAdapter.CompanyHolder target;

  @UiThread
  public TipAdapter$CompanyHolder_ViewBinding(TipAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, and tv_tip also throws if the view is not a
    // TextView, so a wrong layout fails when the holder is created.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TipAdapter.CompanyHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
    target.view = null;
  }
}
