/*
 * Connects a ThirdAdapter.CompanyHolder to its row view: the constructor stores the holder and
 * fills its tv_third field from the row, and unbind clears both references.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ThirdAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private ThirdAdapter.CompanyHolder target;

  @UiThread
  public ThirdAdapter$CompanyHolder_ViewBinding(ThirdAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView, so a layout
    // without tv_third fails as soon as the holder is built.
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdAdapter.CompanyHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_third = null;
  }
}
