/*
 * Binds the label TextView and the divider line view of a TermInfoAdapter.CompanyHolder from its
 * item view, and clears both on unbind. Both views are required in the layout. unbind nulls the
 * holder's fields and may run only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TermInfoAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private TermInfoAdapter.CompanyHolder target;

  @UiThread
  public TermInfoAdapter$CompanyHolder_ViewBinding(TermInfoAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // tab_line is looked up as a plain View with no class check, because the holder only toggles
    // its visibility.
    target.tab_line = Utils.findRequiredView(source, R.id.tab_line, "field 'tab_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInfoAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind throw instead of repeating the
    // work.
    this.target = null;

    target.mTvCompany = null;
    target.tab_line = null;
  }
}
