/*
 * Wires the four text views and the nested tag list of a job row holder by finding each one by id
 * in the row view and casting it, and clears them on unbind. The constructor must run before
 * unbind, and only the first unbind succeeds.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RecommendDetailAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private RecommendDetailAdapter.CompanyHolder target;

  @UiThread
  public RecommendDetailAdapter$CompanyHolder_ViewBinding(RecommendDetailAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // rv_bottom must be a RecyclerView in the layout, or this lookup throws.
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailAdapter.CompanyHolder target = this.target;
    // Calling unbind again throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pos = null;
    target.tv_money = null;
    target.tv_company = null;
    target.tv_location = null;
    target.rv_bottom = null;
  }
}
