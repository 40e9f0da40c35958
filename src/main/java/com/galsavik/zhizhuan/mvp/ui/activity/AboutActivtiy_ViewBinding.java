/*
 * Binds AboutActivtiy to its layout: the constructor looks up tv_code and the back row in the
 * given root view, failing if either is missing. Clicks on the back row are routed to the
 * activity's onClick through a Butter Knife debouncing listener that filters rapid repeat clicks.
 * unbind undoes all of this once and throws if called again.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class AboutActivtiy_ViewBinding implements Unbinder {
  private AboutActivtiy target;

  private View llBackView;

  @UiThread
  public AboutActivtiy_ViewBinding(AboutActivtiy target) {
    // Without an explicit root view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivtiy_ViewBinding(final AboutActivtiy target, View source) {
    this.target = target;

    View view;
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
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
    AboutActivtiy target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
