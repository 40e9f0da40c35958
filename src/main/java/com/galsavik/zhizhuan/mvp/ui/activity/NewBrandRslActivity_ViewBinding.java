/*
 * Binds NewBrandRslActivity to its views: rv_content is set directly on the activity, and the back
 * and next views both call its onClick. unbind clears the field and removes both click listeners,
 * and a second unbind throws because target is already null.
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

public class NewBrandRslActivity_ViewBinding implements Unbinder {
  private NewBrandRslActivity target;

  private View llBackView;
  private View llNextView;

  @UiThread
  public NewBrandRslActivity_ViewBinding(NewBrandRslActivity target) {
    // The decor view is the root for every lookup, so the layout must already be inflated into the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBrandRslActivity_ViewBinding(final NewBrandRslActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or has the wrong
    // type, so the layout must contain rv_content as a RecyclerView, and ll_back and ll_next.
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
    NewBrandRslActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the activity drop its reference to the list view once it is unbound.
    target.rv_content = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
