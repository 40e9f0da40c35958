/*
 * Binds the view fields of a MemoirHolder to the views of one inflated content row, and later
 * releases them. The constructor looks up each id under source and casts it to the field's type,
 * throwing if an id is missing or the view has another type. unbind nulls the same fields so the
 * holder stops referencing the row's views. The constructor must run first, and unbind can succeed
 * only once per instance.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MemoirAdapter$MemoirHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it is null afterwards, which is how a second unbind is
   * detected.
   */
  private MemoirAdapter.MemoirHolder target;

  /**
   * Reached from MemoirHolder's constructor through ButterKnife.bind, so every field is set before
   * onBindViewHolder reads it.
   */
  @UiThread
  public MemoirAdapter$MemoirHolder_ViewBinding(MemoirAdapter.MemoirHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the view is absent or of another
    // type.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.iv_find = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'iv_find'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.rl_multi = Utils.findRequiredViewAsType(source, R.id.rl_multi, "field 'rl_multi'", RelativeLayout.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.iv_bottom_one = Utils.findRequiredViewAsType(source, R.id.iv_bottom_one, "field 'iv_bottom_one'", ImageView.class);
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tv_num_one'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.iv_player = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'iv_player'", ImageView.class);
    target.iv_bage_user = Utils.findRequiredViewAsType(source, R.id.iv_bage_user, "field 'iv_bage_user'", ImageView.class);
    target.iv_bage_company = Utils.findRequiredViewAsType(source, R.id.iv_bage_company, "field 'iv_bage_company'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoirAdapter.MemoirHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were assigned, so any field added to the constructor
    // must also be cleared here.
    target.iv_user = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_desc = null;
    target.rv_bottom = null;
    target.iv_find = null;
    target.iv_company = null;
    target.rl_multi = null;
    target.iv_top = null;
    target.iv_bottom = null;
    target.tv_num = null;
    target.rl_one = null;
    target.iv_bottom_one = null;
    target.tv_num_one = null;
    target.ll_close = null;
    target.iv_player = null;
    target.iv_bage_user = null;
    target.iv_bage_company = null;
  }
}
