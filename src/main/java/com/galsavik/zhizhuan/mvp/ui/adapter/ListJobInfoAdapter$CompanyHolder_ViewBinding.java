/*
 * Wires a CompanyHolder to the job row layout: the constructor finds the tv_top, tv_mid and
 * tv_bottom TextViews by id in the inflated view and stores them in the holder, and unbind drops
 * all three references.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ListJobInfoAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private ListJobInfoAdapter.CompanyHolder target;

  @UiThread
  public ListJobInfoAdapter$CompanyHolder_ViewBinding(ListJobInfoAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout missing
    // one of these ids fails when the holder is created.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListJobInfoAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.tv_mid = null;
    target.tv_bottom = null;
  }
}
