/*
 * Looks up each of the memoir row's fourteen views by resource id in the inflated row and assigns
 * them to the matching MemoirHolder fields, so the adapter can use them directly. The constructor
 * must run before any field is read, and unbind reverses it by nulling the same fields. A second
 * unbind is rejected because the saved holder is cleared on the first call.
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
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;

public class FavoriteMemoirAdapter$MemoirHolder_ViewBinding implements Unbinder {
  private FavoriteMemoirAdapter.MemoirHolder target;

  @UiThread
  public FavoriteMemoirAdapter$MemoirHolder_ViewBinding(FavoriteMemoirAdapter.MemoirHolder target,
      View source) {
    // The holder is kept only so unbind can find it later; null here marks the bindings as already
    // cleared.
    this.target = target;

    // ButterKnife's required lookups fail at once when an id is absent from the row layout or the
    // view has another type, so a layout change shows up as soon as a row is created.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'textView'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.iv_find = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'iv_find'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_image_video = Utils.findRequiredViewAsType(source, R.id.iv_image_video, "field 'iv_image_video'", ImageView.class);
    // view2 is only looked up as a plain View, so no cast is checked for it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The field name and the id differ: rl_bottom is read from R.id.bottom.
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteMemoirAdapter.MemoirHolder target = this.target;
    // The check comes before target is nulled, so the first call goes through and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_text_view = null;
    target.textView = null;
    target.rv_bottom = null;
    target.iv_find = null;
    target.iv_company = null;
    target.banner = null;
    target.tv_pos = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.iv_user = null;
    target.rl_video = null;
    target.iv_image_video = null;
    target.view2 = null;
    target.rl_bottom = null;
  }
}
