/*
 * Binds the count and tag text views of a company trophy row holder. The constructor finds each id
 * under the root view and assigns it, and unbind nulls both fields.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CupCompanyAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CupCompanyAdapter.CompanyHolder target;

  @UiThread
  public CupCompanyAdapter$CompanyHolder_ViewBinding(CupCompanyAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent or is not a TextView.
    target.tv_cup = Utils.findRequiredViewAsType(source, R.id.tv_cup, "field 'tv_cup'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupCompanyAdapter.CompanyHolder target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cup = null;
    target.tv_tag = null;
  }
}
