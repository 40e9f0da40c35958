/*
 * Connects a CompanyHolder to its row view: the constructor finds the view with id tv_company in
 * source and stores it as mTvCompany, and unbind() later drops that reference.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class InstituteInfoAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private InstituteInfoAdapter.CompanyHolder target;

  @UiThread
  public InstituteInfoAdapter$CompanyHolder_ViewBinding(InstituteInfoAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteInfoAdapter.CompanyHolder target = this.target;
    // A second unbind() call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
  }
}
