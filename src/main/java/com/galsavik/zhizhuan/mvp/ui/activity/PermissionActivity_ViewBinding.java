/*
 * Binds PermissionActivity's WebView field and the back row's click to the layout, and unbind
 * clears both; a second unbind throws because the target is already null.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View view_ll_back;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Searches from the decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    // The debouncing listener forwards the click to the activity's onClick, where ll_back finishes
    // the screen.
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
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
  }
}
