/*
 * Connects CompanyScaleActivity's grid and its back and confirm buttons to the layout, and
 * releases them on unbind. Both clickable views get a listener that forwards to the activity's
 * onClick, which tells them apart by view id. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyScaleActivity_ViewBinding implements Unbinder {
  private CompanyScaleActivity target;

  /**
   * Kept only so that unbind can detach the listener registered on it.
   */
  private View viewBack;

  private View viewAddScale;

  @UiThread
  public CompanyScaleActivity_ViewBinding(CompanyScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyScaleActivity_ViewBinding(final CompanyScaleActivity target, View source) {
    this.target = target;

    View view;
    target.mRvScale = Utils.findRequiredViewAsType(source, R.id.rv_scale, "field 'mRvScale'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view variable is reused here, and viewBack still holds the earlier reference after
    // the reassignment.
    view = Utils.findRequiredView(source, R.id.ll_add_scale, "method 'onClick'");
    viewAddScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyScaleActivity target = this.target;
    // Unbinding twice throws. The target is cleared before the fields, so later calls hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvScale = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddScale.setOnClickListener(null);
    viewAddScale = null;
  }
}
