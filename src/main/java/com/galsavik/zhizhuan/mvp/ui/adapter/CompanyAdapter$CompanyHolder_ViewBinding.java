/*
 * Looks up tv_company in an inflated row and stores it in CompanyAdapter.CompanyHolder's
 * mTvCompany, throwing with the field name if it is missing or is not a TextView; unbind nulls the
 * field and the holder reference, and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.CompanyHolder target;

  @UiThread
  public CompanyAdapter$CompanyHolder_ViewBinding(CompanyAdapter.CompanyHolder target, View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
  }
}
