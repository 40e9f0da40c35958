/*
 * Binds AddYYActivity to its layout: the constructor finds the RecyclerView, the content
 * RelativeLayout and the two clickable rows in the root view, throwing if any is missing or of the
 * wrong type. Both rows send their clicks to the activity's single onClick, which tells them apart
 * by view id. unbind reverses all of it and can run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class AddYYActivity_ViewBinding implements Unbinder {
  private AddYYActivity target;

  /**
   * Kept here, not on the activity, so unbind can detach the click listeners later.
   */
  private View llAddYyView;

  private View llBackView;

  @UiThread
  public AddYYActivity_ViewBinding(AddYYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYYActivity_ViewBinding(final AddYYActivity target, View source) {
    this.target = target;

    View view;
    target.mRvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'mRvAdd'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    // The view local is reused for each clickable row, and each row gets its own debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_add_yy, "method 'onClick'");
    llAddYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYYActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAdd = null;
    target.mRlContent = null;

    llAddYyView.setOnClickListener(null);
    llAddYyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
