/*
 * Binds the five view fields of EnterpriseAdapter.CompanyHolder to the views inside a row. It
 * looks up each view by id under the given source view and casts it to the field's type, and
 * unbind later releases the fields.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ExpandableTextView;

public class EnterpriseAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private EnterpriseAdapter.CompanyHolder target;

  @UiThread
  public EnterpriseAdapter$CompanyHolder_ViewBinding(EnterpriseAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, so the row layout must hold all five ids.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail on the null check above instead
    // of running twice.
    this.target = null;

    target.rl_content = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.expand_text_view = null;
    target.iv_icon = null;
  }
}
