/*
 * Fills twenty holder fields with required views found by id in the source view, mixing TextViews,
 * ImageViews, RecyclerViews, layout containers, a CheckBox and a Banner from com.youth.banner.
 * unbind reverses every assignment after clearing its own target, releasing the holder's hold on
 * the item views. The constructor must run first, and a second unbind throws IllegalStateException
 * because target is already null. Every id looked up must be present in the inflated item with a
 * view of the stated class, or binding fails at construction.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.youth.banner.Banner;

public class MyMemoirAdapter$UserMemoirHolder_ViewBinding implements Unbinder {
  private MyMemoirAdapter.UserMemoirHolder target;

  @UiThread
  public MyMemoirAdapter$UserMemoirHolder_ViewBinding(MyMemoirAdapter.UserMemoirHolder target,
      View source) {
    this.target = target;

    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The view with id banner must be a com.youth.banner Banner; the lookup checks the class as
    // well as the id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_bottom_time = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tv_bottom_time'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    // rv_bottom and rv_comment are two separate RecyclerViews in the same item.
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // cb_memoir is bound as a CheckBox, so a plain view with that id would fail here.
    target.cb_memoir = Utils.findRequiredViewAsType(source, R.id.cb_memoir, "field 'cb_memoir'", CheckBox.class);
    target.rl_from = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rl_from'", RelativeLayout.class);
    // ll_check is cast to RelativeLayout despite its prefix, so the layout's ll_check view must be
    // a RelativeLayout.
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", RelativeLayout.class);
    target.rl_player_image = Utils.findRequiredViewAsType(source, R.id.rl_player_image, "field 'rl_player_image'", RelativeLayout.class);
    // iv_pic_palyer is a separate ImageView from iv_photo and iv_comment.
    target.iv_pic_palyer = Utils.findRequiredViewAsType(source, R.id.iv_pic_palyer, "field 'iv_pic_palyer'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.rl_sort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rl_sort'", RelativeLayout.class);
    // ll_watch is the last bound field; unbind below clears the same twenty in the same order.
    target.ll_watch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemoirAdapter.UserMemoirHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later call take the throw above.
    this.target = null;

    target.iv_photo = null;
    target.tv_other = null;
    target.tv_time = null;
    target.banner = null;
    target.tv_content = null;
    target.tv_bottom_time = null;
    target.tv_pos = null;
    target.rv_bottom = null;
    target.rv_comment = null;
    target.iv_comment = null;
    target.ll_content = null;
    target.cb_memoir = null;
    target.rl_from = null;
    target.ll_check = null;
    target.rl_player_image = null;
    target.iv_pic_palyer = null;
    target.ll_delete = null;
    target.tv_delete = null;
    target.rl_sort = null;
    target.ll_watch = null;
  }
}
