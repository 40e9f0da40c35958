/*
 * Binds the thirteen view fields of a BeautyUnRegisterAdapter.RegisterHolder to the views of one
 * item layout, and later clears them. The constructor looks up each id under source, casts the
 * view to the field's type and stores it in the holder. unbind nulls the same fields and drops its
 * own reference to the holder, so it can succeed only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;

public class BeautyUnRegisterAdapter$RegisterHolder_ViewBinding implements Unbinder {
  private BeautyUnRegisterAdapter.RegisterHolder target;

  @UiThread
  public BeautyUnRegisterAdapter$RegisterHolder_ViewBinding(
      BeautyUnRegisterAdapter.RegisterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    // The id here differs from the field name, so renaming one in the layout or the holder does
    // not rename the other.
    target.textView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'textView'", TextView.class);
    target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", TextView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.rl_watch = Utils.findRequiredViewAsType(source, R.id.rl_watch, "field 'rl_watch'", RelativeLayout.class);
    target.tv_watch_text = Utils.findRequiredViewAsType(source, R.id.tv_watch_text, "field 'tv_watch_text'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.rl_brand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rl_brand'", RelativeLayout.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyUnRegisterAdapter.RegisterHolder target = this.target;
    // A second unbind lands here because the reference is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above guards every later call.
    this.target = null;

    target.iv_user = null;
    target.expand_text_view = null;
    target.textView = null;
    target.tv_find = null;
    target.iv_company = null;
    target.banner = null;
    target.tv_pos = null;
    target.rl_watch = null;
    target.tv_watch_text = null;
    target.tv_right = null;
    target.tv_left = null;
    target.rl_brand = null;
    target.tv_brand = null;
  }
}
