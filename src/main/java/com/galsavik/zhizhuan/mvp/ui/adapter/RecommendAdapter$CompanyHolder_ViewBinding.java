/*
 * Wires a RecommendAdapter.CompanyHolder to the views of one inflated row, then releases them
 * later. The constructor looks up each of the holder's eleven view fields by resource id inside
 * the given row view and assigns it. It fails if a required view is absent. unbind then sets the
 * same fields back to null. The two calls must come in that order, and unbind may run only once
 * per binding.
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

public class RecommendAdapter$CompanyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. A null value marks that unbind has already run.
   */
  private RecommendAdapter.CompanyHolder target;

  @UiThread
  public RecommendAdapter$CompanyHolder_ViewBinding(RecommendAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup names the holder field in its message, so a missing id in the row layout reports
    // which field could not be filled.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.view_project = Utils.findRequiredView(source, R.id.view_project, "field 'view_project'");
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.CompanyHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.view_project = null;
    target.tv_project = null;
    target.tv_pos = null;
    target.tv_money = null;
    target.tv_company = null;
    target.rv_bottom = null;
    target.tv_desc = null;
    target.iv_icon = null;
    target.tv_level = null;
    target.bottom = null;
  }
}
