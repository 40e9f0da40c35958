/*
 * Connects EmptyView's fields and its onClick method to the views in its layout, and disconnects
 * them again. The constructor looks up each required view by id under source and casts it to the
 * field's type. On both tab containers and the photo view it installs a debouncing listener that
 * forwards the click to target.onClick. It keeps those three clickable views so that unbind can
 * remove their listeners. unbind clears target first, so a second call throws instead of clearing
 * everything again.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

/**
 * Desc：tab栏xml属性绑定
 */
public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  private View llLeftTabView;

  private View llRightTabView;

  private View ivPhotoView;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    // The layout is inflated into the EmptyView itself, so the view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(final EmptyView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_left_tab, "field 'll_left_tab' and method 'onClick'");
    target.ll_left_tab = Utils.castView(view, R.id.ll_left_tab, "field 'll_left_tab'", RelativeLayout.class);
    llLeftTabView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after a
    // posted reset, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_tab, "field 'll_right_tab' and method 'onClick'");
    target.ll_right_tab = Utils.castView(view, R.id.ll_right_tab, "field 'll_right_tab'", RelativeLayout.class);
    llRightTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_left_tab = Utils.findRequiredViewAsType(source, R.id.iv_left_tab, "field 'iv_left_tab'", TextView.class);
    target.iv_right_tab = Utils.findRequiredViewAsType(source, R.id.iv_right_tab, "field 'iv_right_tab'", TextView.class);
    target.iv_left_tab_selected = Utils.findRequiredViewAsType(source, R.id.iv_left_tab_selected, "field 'iv_left_tab_selected'", GradientTextView.class);
    target.iv_right_tab_selected = Utils.findRequiredViewAsType(source, R.id.iv_right_tab_selected, "field 'iv_right_tab_selected'", GradientTextView.class);
    // iv_photo has no field, so only its view is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClick'");
    ivPhotoView = view;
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
    EmptyView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left_tab = null;
    target.ll_right_tab = null;
    target.iv_left_tab = null;
    target.iv_right_tab = null;
    target.iv_left_tab_selected = null;
    target.iv_right_tab_selected = null;

    // Removing the listeners drops the anonymous classes that hold target, so the view no longer
    // references the EmptyView.
    llLeftTabView.setOnClickListener(null);
    llLeftTabView = null;
    llRightTabView.setOnClickListener(null);
    llRightTabView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
