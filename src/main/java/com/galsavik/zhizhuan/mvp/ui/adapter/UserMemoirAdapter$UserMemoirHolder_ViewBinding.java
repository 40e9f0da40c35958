/*
 * Fills the fifteen view fields of UserMemoirAdapter.UserMemoirHolder from the row's root view,
 * and sets all fifteen back to null in unbind, which may run only once. The row holds a banner, an
 * expandable text block, two nested RecyclerViews, a checkbox, a player image area and delete
 * controls. No listeners are attached here.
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
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;

public class UserMemoirAdapter$UserMemoirHolder_ViewBinding implements Unbinder {
  private UserMemoirAdapter.UserMemoirHolder target;

  @UiThread
  public UserMemoirAdapter$UserMemoirHolder_ViewBinding(UserMemoirAdapter.UserMemoirHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view has another class, so
    // dropping or retyping one of these views fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    // Field and id differ here: textView is bound to expandable_text, so renaming either side
    // means updating this lookup.
    target.textView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'textView'", TextView.class);
    // The cast requires the layout to use the app's ExpandableTextView or a subclass of it.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.expand_collapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expand_collapse'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.tv_bottom_time = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tv_bottom_time'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.rl_player_image = Utils.findRequiredViewAsType(source, R.id.rl_player_image, "field 'rl_player_image'", RelativeLayout.class);
    target.cb_memoir = Utils.findRequiredViewAsType(source, R.id.cb_memoir, "field 'cb_memoir'", CheckBox.class);
    target.iv_pic_palyer = Utils.findRequiredViewAsType(source, R.id.iv_pic_palyer, "field 'iv_pic_palyer'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMemoirAdapter.UserMemoirHolder target = this.target;
    // target is cleared before the fields, so a second unbind trips this guard instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references its views and must not use them.
    target.banner = null;
    target.tv_time = null;
    target.tv_pos = null;
    target.iv_comment = null;
    target.textView = null;
    target.expand_text_view = null;
    target.expand_collapse = null;
    target.rv_bottom = null;
    target.tv_bottom_time = null;
    target.rv_comment = null;
    target.rl_player_image = null;
    target.cb_memoir = null;
    target.iv_pic_palyer = null;
    target.tv_delete = null;
    target.ll_delete = null;
  }
}
