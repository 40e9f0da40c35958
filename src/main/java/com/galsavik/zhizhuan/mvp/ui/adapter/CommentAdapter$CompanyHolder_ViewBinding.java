/*
 * Copies view references from an inflated comment row into CommentAdapter.CompanyHolder's seven
 * fields, and clears them again on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type. Unbind nulls the holder reference first and then every field, so
 * one binding can be released only once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CommentAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CompanyHolder target;

  @UiThread
  public CommentAdapter$CompanyHolder_ViewBinding(CommentAdapter.CompanyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view there has another
    // type; the quoted field name appears in that error.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_love = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tv_love'", TextView.class);
    target.iv_love = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'iv_love'", ImageView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CompanyHolder target = this.target;
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_love = null;
    target.iv_love = null;
    target.tv_comment = null;
    target.tv_time = null;
  }
}
