/*
 * Binds HideFragment's errorView and rv_hide from the inflated layout view, and clears both fields
 * again on unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class HideFragment_ViewBinding implements Unbinder {
  private HideFragment target;

  @UiThread
  public HideFragment_ViewBinding(HideFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view is not of the
    // given class; the quoted field name goes into the error message.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.rv_hide = Utils.findRequiredViewAsType(source, R.id.rv_hide, "field 'rv_hide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HideFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.rv_hide = null;
  }
}
