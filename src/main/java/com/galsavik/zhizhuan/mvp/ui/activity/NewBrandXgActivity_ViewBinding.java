/*
 * Ties NewBrandXgActivity to rv_content and to its back and next click targets, both of which
 * forward to the activity's onClick. unbind reverses this by clearing the field and both
 * listeners, and a second unbind throws IllegalStateException.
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

public class NewBrandXgActivity_ViewBinding implements Unbinder {
  private NewBrandXgActivity target;

  private View llBackView;
  private View llNextView;

  @UiThread
  public NewBrandXgActivity_ViewBinding(NewBrandXgActivity target) {
    // This constructor looks under the window's decor view; the two-argument form lets a caller
    // choose any other root view that holds the same ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBrandXgActivity_ViewBinding(final NewBrandXgActivity target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    llNextView = view;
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
    NewBrandXgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;

    // Removing the listeners stops the anonymous click handlers, which hold target, from keeping
    // the unbound activity alive.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
