/*
 * Binds the six views of a SendChatFileAdapter row holder: the file name, size and time texts, the
 * checkbox with its container, and the content area. Each lookup fails when the id is absent from
 * the row view or holds another view type. unbind sets the same fields back to null and clears
 * target, so it works once and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SendChatFileAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private SendChatFileAdapter.CompanyHolder target;

  @UiThread
  public SendChatFileAdapter$CompanyHolder_ViewBinding(SendChatFileAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // The quoted name appears only in the error raised when this lookup fails.
    target.item_file_name = Utils.findRequiredViewAsType(source, R.id.item_file_name, "field 'item_file_name'", TextView.class);
    target.item_file_size = Utils.findRequiredViewAsType(source, R.id.item_file_size, "field 'item_file_size'", TextView.class);
    target.item_file_time = Utils.findRequiredViewAsType(source, R.id.item_file_time, "field 'item_file_time'", TextView.class);
    target.ll_check_box = Utils.findRequiredViewAsType(source, R.id.ll_check_box, "field 'll_check_box'", LinearLayout.class);
    target.cb_vitae = Utils.findRequiredViewAsType(source, R.id.cb_vitae, "field 'cb_vitae'", CheckBox.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendChatFileAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_file_name = null;
    target.item_file_size = null;
    target.item_file_time = null;
    target.ll_check_box = null;
    target.cb_vitae = null;
    target.ll_content = null;
  }
}
