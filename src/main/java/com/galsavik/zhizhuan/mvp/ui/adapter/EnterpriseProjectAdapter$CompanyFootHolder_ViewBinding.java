/*
 * Binds a footer row holder by looking up its four views by id inside the row's root view and
 * storing them on the holder's fields. The constructor does every lookup at once. unbind clears
 * them again and may run only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EnterpriseProjectAdapter$CompanyFootHolder_ViewBinding implements Unbinder {
  private EnterpriseProjectAdapter.CompanyFootHolder target;

  @UiThread
  public EnterpriseProjectAdapter$CompanyFootHolder_ViewBinding(
      EnterpriseProjectAdapter.CompanyFootHolder target, View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_foot = Utils.findRequiredViewAsType(source, R.id.rv_foot, "field 'rv_foot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseProjectAdapter.CompanyFootHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this object no longer
    // reaches the holder afterwards.
    this.target = null;

    target.rl_content = null;
    target.tv_top = null;
    target.iv_icon = null;
    target.rv_foot = null;
  }
}
