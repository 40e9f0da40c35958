/*
 * Binds the five view fields of a BlockAdapter.CompanyHolder to the views of one item layout,
 * throwing if any id is missing or has another type. unbind nulls those fields and its own holder
 * reference, so a second call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BlockAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private BlockAdapter.CompanyHolder target;

  @UiThread
  public BlockAdapter$CompanyHolder_ViewBinding(BlockAdapter.CompanyHolder target, View source) {
    this.target = target;

    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, which is what makes the null check above reject any later
    // call.
    this.target = null;

    target.iv_user = null;
    target.tv_top = null;
    target.tv_mid = null;
    target.tv_bottom = null;
    target.ll_right = null;
  }
}
