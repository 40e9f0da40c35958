/*
 * Binds BrandHolder's tv_top and rl_brand fields to the views with those ids inside the row, so
 * the adapter can set each row's text, text colour and background. unbind nulls both fields and
 * refuses to run a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EnterpriseBrandBottomAdapter$BrandHolder_ViewBinding implements Unbinder {
  private EnterpriseBrandBottomAdapter.BrandHolder target;

  @UiThread
  public EnterpriseBrandBottomAdapter$BrandHolder_ViewBinding(
      EnterpriseBrandBottomAdapter.BrandHolder target, View source) {
    this.target = target;

    // Either lookup throws when its id is missing or the view has another type, so the row layout
    // must contain both views.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.rl_brand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rl_brand'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseBrandBottomAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.rl_brand = null;
  }
}
