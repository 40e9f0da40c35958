/*
 * Binds InformationActivtiy's fields to views found under a root view and routes six clickable
 * views to its onClick. unbind undoes both steps. The constructor must run after the layout is
 * inflated, and unbind may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class InformationActivtiy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value is what marks the binding as already cleared.
   */
  private InformationActivtiy target;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View llNoticeView;

  private View llBackView;

  @UiThread
  public InformationActivtiy_ViewBinding(InformationActivtiy target) {
    // With no explicit root, the search covers the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivtiy_ViewBinding(final InformationActivtiy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted field
    // name goes into that error message.
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_red_tz = Utils.findRequiredViewAsType(source, R.id.iv_red_tz, "field 'iv_red_tz'", ImageView.class);
    target.iv_red_fxm = Utils.findRequiredViewAsType(source, R.id.iv_red_fxm, "field 'iv_red_fxm'", ImageView.class);
    target.iv_red_xt = Utils.findRequiredViewAsType(source, R.id.iv_red_xt, "field 'iv_red_xt'", ImageView.class);
    target.mRvchat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvchat'", RecyclerView.class);
    // The clicked view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onClick'");
    rl1View = view;
    // The debouncing listener ignores further clicks until the main thread has run once after a
    // click. This keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onClick'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    InformationActivtiy target = this.target;
    // A second unbind fails fast here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that may be released.
    target.rl_right = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_red_tz = null;
    target.iv_red_fxm = null;
    target.iv_red_xt = null;
    target.mRvchat = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // alive and from calling onClick after unbinding.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
