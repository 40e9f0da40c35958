/*
 * Fills CommentBottomAdapter.CommentHolder's five view fields from an inflated row and nulls them
 * on unbind. Each lookup throws an exception naming the field if the id is missing or has another
 * view type. Unbind clears the holder reference before the fields, so calling it twice throws.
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

public class CommentBottomAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CommentBottomAdapter.CommentHolder target;

  @UiThread
  public CommentBottomAdapter$CommentHolder_ViewBinding(CommentBottomAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    // The badge ImageView is required like the others, so the row layout must contain
    // iv_user_bage.
    target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBottomAdapter.CommentHolder target = this.target;
    // Reached when unbind runs a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.iv_user = null;
    target.tv_bottom = null;
    target.tv_top = null;
    target.iv_user_bage = null;
  }
}
