/*
 * Wires the four views of a chain-list row holder by finding each one by id in the row view and
 * casting it to its type, and clears them again on unbind. The constructor must run before unbind.
 * Only one unbind call succeeds.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RecommendChainAdapter$NewChainHolder_ViewBinding implements Unbinder {
  private RecommendChainAdapter.NewChainHolder target;

  @UiThread
  public RecommendChainAdapter$NewChainHolder_ViewBinding(RecommendChainAdapter.NewChainHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or has another type, so the
    // layout must contain all four ids.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChainAdapter.NewChainHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_notice = null;
  }
}
