/*
 * Connects a CompanyHolder to its row view: the constructor finds the view with id tv_job_filter
 * in source, and unbind() later drops that reference.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobOneAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private JobOneAdapter.CompanyHolder target;

  @UiThread
  public JobOneAdapter$CompanyHolder_ViewBinding(JobOneAdapter.CompanyHolder target, View source) {
    this.target = target;

    target.tv_job_filter = Utils.findRequiredViewAsType(source, R.id.tv_job_filter, "field 'tv_job_filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobOneAdapter.CompanyHolder target = this.target;
    // A second unbind() call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_filter = null;
  }
}
