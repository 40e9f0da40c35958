/*
 * ButterKnife binding for SubscriptionTagActivity. The constructor looks up ten views in a view
 * tree, stores them in the activity's fields, and wires the back and next controls to the
 * activity's onClick; unbind nulls all of them once. The one-argument constructor searches the
 * activity window's decor view. Each lookup throws if its id is absent or has the wrong type, so
 * the layout in use must contain every id listed here.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SubscriptionTagActivity_ViewBinding implements Unbinder {
  private SubscriptionTagActivity target;

  private View viewBack;

  private View viewNext;

  @UiThread
  public SubscriptionTagActivity_ViewBinding(SubscriptionTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionTagActivity_ViewBinding(final SubscriptionTagActivity target, View source) {
    this.target = target;

    View view;
    // The error text passed with each lookup names the field it was meant for.
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRbGw = Utils.findRequiredViewAsType(source, R.id.rb_gw, "field 'mRbGw'", RadioButton.class);
    target.mRbRsl = Utils.findRequiredViewAsType(source, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
    target.mRbXg = Utils.findRequiredViewAsType(source, R.id.rb_xg, "field 'mRbXg'", RadioButton.class);
    target.mRbJzg = Utils.findRequiredViewAsType(source, R.id.rb_jzg, "field 'mRbJzg'", RadioButton.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
    target.mRvTabInsideXg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_xg, "field 'mRvTabInsideXg'", RecyclerView.class);
    target.mRvTabInsideJzg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_jzg, "field 'mRvTabInsideJzg'", RecyclerView.class);
    // Back and next share one handler, and onClick tells them apart by view id.
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap on next posts a single event.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    viewNext = view;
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
    SubscriptionTagActivity target = this.target;
    // target is cleared right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDelete = null;
    target.mTvNum = null;
    target.mRbGw = null;
    target.mRbRsl = null;
    target.mRbXg = null;
    target.mRbJzg = null;
    target.mRgTab = null;
    target.mRvTabInsideRsl = null;
    target.mRvTabInsideXg = null;
    target.mRvTabInsideJzg = null;

    // Both anonymous listeners capture the activity, so removing them releases that reference from
    // the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
