/*
 * Binds the five views of a SelectedObjectAdapter row holder: two text lines, the avatar image,
 * the checkbox and its container. Each lookup fails if the id is missing from the row view or
 * holds another view type. unbind nulls the same fields and clears target, so a second call
 * throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SelectedObjectAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private SelectedObjectAdapter.CompanyHolder target;

  @UiThread
  public SelectedObjectAdapter$CompanyHolder_ViewBinding(SelectedObjectAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the lookup fails.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.cb_phone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cb_phone'", CheckBox.class);
    target.ll_check_box = Utils.findRequiredViewAsType(source, R.id.ll_check_box, "field 'll_check_box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedObjectAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.tv_bottom = null;
    target.iv_user = null;
    target.cb_phone = null;
    target.ll_check_box = null;
  }
}
