/*
 * Butter Knife binding for MySystemActivity: the constructor looks up the error view and the
 * RecyclerView by id, assigns them to the activity's fields and routes back-button clicks through
 * a debouncing listener to the activity's onClick. unbind clears the fields and removes the
 * listener, and a second unbind throws.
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
import com.galsavik.zhizhuan.view.ErrorView;

public class MySystemActivity_ViewBinding implements Unbinder {
  private MySystemActivity target;

  private View viewLlBack;

  @UiThread
  public MySystemActivity_ViewBinding(MySystemActivity target) {
    // Binds against the window's decor view, so it must run after the layout is set or a required
    // view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySystemActivity_ViewBinding(final MySystemActivity target, View source) {
    this.target = target;

    View view;
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.mRvSystem = Utils.findRequiredViewAsType(source, R.id.rv_system, "field 'mRvSystem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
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
    MySystemActivity target = this.target;
    // Throws on a repeated unbind rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.mRvSystem = null;

    // Removing the listener releases its reference to the activity before the view reference is
    // dropped.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
