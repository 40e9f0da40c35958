/*
 * Connects MyCommitBrandActivity to its layout by finding the required tag RecyclerView plus the
 * back and next views under a root view. Clicks on both views go through debouncing listeners to
 * the activity's single onClick, which tells them apart by id. unbind clears the field and both
 * listeners, and may run only once.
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

public class MyCommitBrandActivity_ViewBinding implements Unbinder {
  private MyCommitBrandActivity target;

  private View view2131296625;

  private View view2131297176;

  @UiThread
  public MyCommitBrandActivity_ViewBinding(MyCommitBrandActivity target) {
    // The decor view serves as the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommitBrandActivity_ViewBinding(final MyCommitBrandActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not a RecyclerView, and the quoted text names the field in
    // the error.
    target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same local variable is reused; the field on the next line keeps this view so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommitBrandActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so a repeated call always hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTabInsideRsl = null;

    // Both listeners are detached and their references dropped, so the views no longer hold the
    // activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
