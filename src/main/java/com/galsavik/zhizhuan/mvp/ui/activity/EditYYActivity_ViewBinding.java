/*
 * Connects EditYYActivity to its layout: finds the list and the content container, stores them in
 * the activity's fields, and routes taps on the back, delete and update controls to the activity's
 * onClick. The views with listeners are kept here so unbind can remove the listeners; unbind
 * throws if called a second time.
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

public class EditYYActivity_ViewBinding implements Unbinder {
  private EditYYActivity target;

  /**
   * None of these three views has a field on the activity; these references exist only for unbind.
   */
  private View llBackView;

  private View tvDeleteView;

  private View tvUpdateView;

  @UiThread
  public EditYYActivity_ViewBinding(EditYYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditYYActivity_ViewBinding(final EditYYActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id or wrong type throws an error naming the field.
    target.mRvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'mRvAdd'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // A second tap on any of these controls before the main thread re-enables clicks is ignored,
    // so one quick double tap on delete or update sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tvUpdateView = view;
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
    EditYYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAdd = null;
    target.mRlContent = null;

    // Each listener captures target, so detaching them releases the activity from its views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
