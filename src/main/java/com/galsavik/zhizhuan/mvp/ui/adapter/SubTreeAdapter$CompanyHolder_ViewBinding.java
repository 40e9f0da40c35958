/*
 * Binds the company-name TextView of a SubTreeAdapter.CompanyHolder from its item view and clears
 * it again on unbind. The constructor fills the holder's field, and unbind releases it. unbind may
 * run only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SubTreeAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private SubTreeAdapter.CompanyHolder target;

  @UiThread
  public SubTreeAdapter$CompanyHolder_ViewBinding(SubTreeAdapter.CompanyHolder target, View source) {
    this.target = target;

    // The view must exist in the source layout with this id and be a TextView; otherwise the
    // lookup throws and the holder cannot be built.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTreeAdapter.CompanyHolder target = this.target;
    // Clearing target first means a second unbind call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
  }
}
