/*
 * Binds the five views of a PhoneAdapter.CompanyHolder and releases them. The constructor looks up
 * each view in the inflated row by id and expected type and stores it on the holder. unbind nulls
 * those fields and may be called only once.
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

public class PhoneAdapter$CompanyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private PhoneAdapter.CompanyHolder target;

  @UiThread
  public PhoneAdapter$CompanyHolder_ViewBinding(PhoneAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from item_phone or the view has another type, so the
    // layout must keep all five.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.cb_phone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cb_phone'", CheckBox.class);
    target.ll_check_box = Utils.findRequiredViewAsType(source, R.id.ll_check_box, "field 'll_check_box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAdapter.CompanyHolder target = this.target;
    // A second unbind reaches here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row views be collected while the holder object may still be
    // held.
    target.iv_icon = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.cb_phone = null;
    target.ll_check_box = null;
  }
}
