/*
 * Finds the tag text view inside an inner grid cell and stores it in the cell holder; unbind sets
 * the field back to null and releases the target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobSecondInnerAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private JobSecondInnerAdapter.CompanyHolder target;

  @UiThread
  public JobSecondInnerAdapter$CompanyHolder_ViewBinding(JobSecondInnerAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.tv_job_filter = Utils.findRequiredViewAsType(source, R.id.tv_job_filter, "field 'tv_job_filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSecondInnerAdapter.CompanyHolder target = this.target;
    // Calling unbind a second time throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_filter = null;
  }
}
