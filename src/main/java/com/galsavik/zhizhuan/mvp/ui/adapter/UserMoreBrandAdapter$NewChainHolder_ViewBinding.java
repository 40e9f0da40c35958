/*
 * Connects a NewChainHolder to its row view. The constructor finds the name and count TextViews
 * and the right-hand ImageView by id and stores them in the holder. unbind sets all three fields
 * back to null.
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

public class UserMoreBrandAdapter$NewChainHolder_ViewBinding implements Unbinder {
  private UserMoreBrandAdapter.NewChainHolder target;

  @UiThread
  public UserMoreBrandAdapter$NewChainHolder_ViewBinding(UserMoreBrandAdapter.NewChainHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type, so the holder cannot be built
    // from an incompatible layout.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num_brand = Utils.findRequiredViewAsType(source, R.id.tv_num_brand, "field 'tv_num_brand'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoreBrandAdapter.NewChainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of running
    // twice.
    this.target = null;

    target.tv_name = null;
    target.tv_num_brand = null;
    target.iv_right = null;
  }
}
