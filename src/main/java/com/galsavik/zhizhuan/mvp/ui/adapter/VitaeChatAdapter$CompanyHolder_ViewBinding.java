/*
 * Wires the six view fields of a VitaeChatAdapter.CompanyHolder to views found by id in one row
 * view, and clears them again on unbind. The constructor fills the fields. unbind nulls them and
 * then refuses any further call.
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

public class VitaeChatAdapter$CompanyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which is how a repeated
   * unbind is detected and rejected.
   */
  private VitaeChatAdapter.CompanyHolder target;

  @UiThread
  public VitaeChatAdapter$CompanyHolder_ViewBinding(VitaeChatAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // so a row layout missing any of these six ids fails when the holder is created.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.ll_check_box = Utils.findRequiredViewAsType(source, R.id.ll_check_box, "field 'll_check_box'", LinearLayout.class);
    target.cb_vitae = Utils.findRequiredViewAsType(source, R.id.cb_vitae, "field 'cb_vitae'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VitaeChatAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    this.target = null;

    target.tv_top = null;
    target.tv_bottom = null;
    target.ll_content = null;
    target.iv_left = null;
    target.ll_check_box = null;
    target.cb_vitae = null;
  }
}
