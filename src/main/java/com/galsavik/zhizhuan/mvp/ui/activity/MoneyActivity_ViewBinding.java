/*
 * Connects MoneyActivity's three view fields and its onClick handler to the layout through
 * ButterKnife helpers. The constructor finds tv_money (field and click), et_view and rl_content
 * (fields only), and ll_commit and ll_back (clicks only), keeping each clickable view here.
 * unbind, allowed once, nulls the fields and detaches every listener.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.EditTextView;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including ll_commit and
   * ll_back, which have no field on the activity.
   */
  private View tvMoneyView;

  private View llCommitView;

  private View llBackView;

  /**
   * Uses the decor view as the search root, so an id anywhere in the window qualifies.
   */
  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if tv_money is missing or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'onClick'");
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    tvMoneyView = view;
    // Each debounced listener captures target and forwards the clicked view, whose id onClick
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'mEtView'", EditTextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commit, "method 'onClick'");
    llCommitView = view;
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
    // A second call finds target null and throws. target is cleared before the remaining steps, so
    // the binding counts as cleared even if a later step fails.
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mEtView = null;
    target.mRlContent = null;

    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
