/*
 * Connects CompanyInfoFragment's mRvInfo field to the R.id.rv_info view. The constructor looks the
 * view up under the given root and fails if it is missing or of another type, and unbind sets the
 * field back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  private CompanyInfoFragment target;

  @UiThread
  public CompanyInfoFragment_ViewBinding(CompanyInfoFragment target, View source) {
    this.target = target;

    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInfo = null;
  }
}
