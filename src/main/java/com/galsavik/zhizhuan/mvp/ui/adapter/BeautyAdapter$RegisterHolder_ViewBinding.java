/*
 * Connects each view field of a BeautyAdapter.RegisterHolder to the view with the matching id
 * inside the row's root view, and later clears those fields. The constructor runs once per holder,
 * from ButterKnife.bind in the holder's constructor. The layout must contain every listed id with
 * a compatible type, or binding fails with an error naming the field. unbind nulls the same fields
 * and drops the holder, so a second call throws.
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

public class BeautyAdapter$RegisterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BeautyAdapter.RegisterHolder target;

  @UiThread
  public BeautyAdapter$RegisterHolder_ViewBinding(BeautyAdapter.RegisterHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, and the quoted field name is used only in the error raised when
    // the id is absent or the view has another type. tv_find must be an ImageView, and textView is
    // looked up by the id expandable_text.
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_image_video = Utils.findRequiredViewAsType(source, R.id.iv_image_video, "field 'iv_image_video'", ImageView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'textView'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.rl_watch = Utils.findRequiredViewAsType(source, R.id.rl_watch, "field 'rl_watch'", RelativeLayout.class);
    target.tv_watch_text = Utils.findRequiredViewAsType(source, R.id.tv_watch_text, "field 'tv_watch_text'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyAdapter.RegisterHolder target = this.target;
    // Fails at once rather than nulling fields on a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_video = null;
    target.iv_image_video = null;
    target.iv_user = null;
    target.expand_text_view = null;
    target.textView = null;
    target.rv_bottom = null;
    target.tv_find = null;
    target.iv_company = null;
    target.banner = null;
    target.tv_pos = null;
    target.rl_watch = null;
    target.tv_watch_text = null;
    target.tv_right = null;
    target.tv_left = null;
  }
}
