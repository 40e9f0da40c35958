/*
 * Binds a BrandCommitActivity to its views. The constructor finds three required views by id,
 * stores them in the activity's fields, and gives the back and next views debounced click
 * listeners that forward to the activity's onClick. Unbind reverses this. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BrandCommitActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. Setting it to null marks this binding as
   * cleared.
   */
  private BrandCommitActivity target;

  /**
   * Kept only so unbind can detach its click listener. The same holds for tvNextView below.
   */
  private View llBackView;

  private View tvNextView;

  @UiThread
  public BrandCommitActivity_ViewBinding(BrandCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCommitActivity_ViewBinding(final BrandCommitActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception that names the field.
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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
    BrandCommitActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDelete = null;
    target.mTvNum = null;
    target.mRvTabInsideRsl = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
