/*
 * Binds the comment row's TextView into a MyCommentAdapter.CommentHolder when constructed and
 * clears it in unbind. The first unbind nulls the stored target, so a binding can be unbound only
 * once and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MyCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private MyCommentAdapter.CommentHolder target;

  @UiThread
  public MyCommentAdapter$CommentHolder_ViewBinding(MyCommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view has no tv_comment or it is not a TextView, so the
    // holder never starts with a null field.
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
  }
}
