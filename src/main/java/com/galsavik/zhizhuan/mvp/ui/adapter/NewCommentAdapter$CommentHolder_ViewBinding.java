/*
 * Fills the six view fields of a comment row's CommentHolder by looking each one up by id under
 * the given root view, and sets those fields back to null when unbind is called.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on the first unbind, which is what marks the binding as
   * cleared.
   */
  private NewCommentAdapter.CommentHolder target;

  @UiThread
  public NewCommentAdapter$CommentHolder_ViewBinding(NewCommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not in the inflated layout or
    // the view is not of the given class, and the quoted field name appears in that message.
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
    target.rv_second = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rv_second'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommentAdapter.CommentHolder target = this.target;
    // Only one unbind is allowed, because the first call nulls target and any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.iv_user = null;
    target.tv_bottom = null;
    target.tv_top = null;
    target.iv_user_bage = null;
    target.rv_second = null;
  }
}
