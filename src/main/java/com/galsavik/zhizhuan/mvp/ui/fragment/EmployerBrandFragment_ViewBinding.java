/*
 * Binds the RecyclerView with id rv_brand from an inflated layout into an EmployerBrandFragment's
 * mRvBrand field, and clears that field again on unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EmployerBrandFragment_ViewBinding implements Unbinder {
  private EmployerBrandFragment target;

  @UiThread
  public EmployerBrandFragment_ViewBinding(EmployerBrandFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_brand view, or if that view is not a RecyclerView.
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.mRvBrand = null;
  }
}
