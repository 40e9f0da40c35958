/*
 * Binds the activity's TextView and RelativeLayout fields to views found under a given root.
 * Clicks on five views (tv_marry, tv_unmarry, tv_next, ll_hy, ll_cs) go through
 * DebouncingOnClickListener to target.onClick, which switches on the view id. Each clickable view
 * is kept in its own field so that unbind can remove its listener. Constructing with only the
 * activity uses its window's decor view as the root. unbind may run once; a second call throws
 * IllegalStateException.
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

public class RegisterSecondActivity_ViewBinding implements Unbinder {
  private RegisterSecondActivity target;

  private View tvMarryView;
  private View tvUnmarryView;
  private View tvNextView;
  private View llHyView;
  private View llCsView;

  @UiThread
  public RegisterSecondActivity_ViewBinding(RegisterSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSecondActivity_ViewBinding(final RegisterSecondActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the layout has no view with that id
    // or it has the wrong type.
    target.tv_hy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tv_hy'", TextView.class);
    target.tv_cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    // tv_marry is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_marry, "field 'tv_marry' and method 'onClick'");
    target.tv_marry = Utils.castView(view, R.id.tv_marry, "field 'tv_marry'", TextView.class);
    tvMarryView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unmarry, "field 'tv_unmarry' and method 'onClick'");
    target.tv_unmarry = Utils.castView(view, R.id.tv_unmarry, "field 'tv_unmarry'", TextView.class);
    tvUnmarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_hy has no field in the activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_hy, "method 'onClick'");
    llHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cs, "method 'onClick'");
    llCsView = view;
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
    RegisterSecondActivity target = this.target;
    // target is cleared first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hy = null;
    target.tv_cs = null;
    target.tv_marry = null;
    target.tv_unmarry = null;
    target.mRlContent = null;
    target.tv_next = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    tvMarryView.setOnClickListener(null);
    tvMarryView = null;
    tvUnmarryView.setOnClickListener(null);
    tvUnmarryView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llHyView.setOnClickListener(null);
    llHyView = null;
    llCsView.setOnClickListener(null);
    llCsView = null;
  }
}
