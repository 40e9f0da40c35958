/*
 * Binds a brand row holder's three views. The constructor finds each id under the root view and
 * stores it in the holder, and unbind nulls those fields again. ButterKnife.bind in the holder's
 * constructor sets this up.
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

public class CompanyMoreBrandAdapter$NewChainHolder_ViewBinding implements Unbinder {
  private CompanyMoreBrandAdapter.NewChainHolder target;

  @UiThread
  public CompanyMoreBrandAdapter$NewChainHolder_ViewBinding(
      CompanyMoreBrandAdapter.NewChainHolder target, View source) {
    this.target = target;

    // Throws if an id is missing or holds the wrong view class; the quoted name labels that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num_brand = Utils.findRequiredViewAsType(source, R.id.tv_num_brand, "field 'tv_num_brand'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMoreBrandAdapter.NewChainHolder target = this.target;
    // Only one unbind is allowed; once the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num_brand = null;
    target.iv_right = null;
  }
}
