/*
 * Wires the four text views of a job row holder by finding each one by id in the row view and
 * casting it, and clears them on unbind. The constructor must run first. Only one unbind call is
 * allowed.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RecommendHeadAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private RecommendHeadAdapter.CompanyHolder target;

  @UiThread
  public RecommendHeadAdapter$CompanyHolder_ViewBinding(RecommendHeadAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type.
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHeadAdapter.CompanyHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pos = null;
    target.tv_money = null;
    target.tv_company = null;
    target.tv_location = null;
  }
}
