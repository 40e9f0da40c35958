/*
 * Looks up the list and the error view of CompanyProjectFragment by id and assigns them to its
 * fields. Both lookups throw if the id is absent or the view has another class. unbind clears the
 * fields and throws if it is called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class CompanyProjectFragment_ViewBinding implements Unbinder {
  private CompanyProjectFragment target;

  @UiThread
  public CompanyProjectFragment_ViewBinding(CompanyProjectFragment target, View source) {
    this.target = target;

    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInfo = null;
    target.error_view = null;
  }
}
