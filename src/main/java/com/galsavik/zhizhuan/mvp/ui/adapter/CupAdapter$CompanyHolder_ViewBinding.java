/*
 * Binds a trophy row holder's count and tag text views. The constructor finds each id under the
 * root view and stores it in the holder, and unbind clears both fields.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CupAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CupAdapter.CompanyHolder target;

  @UiThread
  public CupAdapter$CompanyHolder_ViewBinding(CupAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView.
    target.tv_cup = Utils.findRequiredViewAsType(source, R.id.tv_cup, "field 'tv_cup'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupAdapter.CompanyHolder target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cup = null;
    target.tv_tag = null;
  }
}
