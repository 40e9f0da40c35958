/*
 * Finds the job RecyclerView and the error view in a FavoriteJobFragment's layout, stores them in
 * its fields, and nulls both on unbind.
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

public class FavoriteJobFragment_ViewBinding implements Unbinder {
  private FavoriteJobFragment target;

  @UiThread
  public FavoriteJobFragment_ViewBinding(FavoriteJobFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or if the view found has another type.
    target.rv_job = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rv_job'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw "Bindings already cleared."
    this.target = null;

    target.rv_job = null;
    target.errorView = null;
  }
}
