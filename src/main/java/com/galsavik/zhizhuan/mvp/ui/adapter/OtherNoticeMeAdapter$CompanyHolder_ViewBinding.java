/*
 * Binds the four views of an OtherNoticeMeAdapter.CompanyHolder and later releases them. The
 * constructor looks up each view in the inflated row by id and expected type and stores it on the
 * holder. unbind clears those fields and may be called once.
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

public class OtherNoticeMeAdapter$CompanyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OtherNoticeMeAdapter.CompanyHolder target;

  @UiThread
  public OtherNoticeMeAdapter$CompanyHolder_ViewBinding(OtherNoticeMeAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view has a different
    // type, so the layout must contain all four ids.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherNoticeMeAdapter.CompanyHolder target = this.target;
    // A second unbind reaches here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.tv_bottom = null;
    target.iv_user = null;
    target.tv_notice = null;
  }
}
