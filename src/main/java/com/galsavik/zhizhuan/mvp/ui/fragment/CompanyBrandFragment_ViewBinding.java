/*
 * Finds CompanyBrandFragment's refresh layout, list and loading view by id in the inflated layout
 * and stores them in its fields; unbind sets them to null. A lookup throws if a view is missing or
 * of another type. Because target is cleared first, a second unbind throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyBrandFragment_ViewBinding implements Unbinder {
  private CompanyBrandFragment target;

  @UiThread
  public CompanyBrandFragment_ViewBinding(CompanyBrandFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on smartRefreshLayout and mLoadingView stop
    // late callbacks, such as the delayed load-more finish, from touching released views.
    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
  }
}
