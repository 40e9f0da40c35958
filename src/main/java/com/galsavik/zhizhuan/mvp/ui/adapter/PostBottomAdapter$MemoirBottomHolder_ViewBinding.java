/*
 * Fills the holder's tv_expression field with the TextView found under R.id.tv_expression, and
 * clears it again on unbind. The lookup is required, so a missing view or one of another type
 * fails at construction with an error naming the field. unbind nulls the stored target before the
 * field, so a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

@SuppressWarnings("unused")
public class PostBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {
  private PostBottomAdapter.MemoirBottomHolder target;

  @UiThread
  public PostBottomAdapter$MemoirBottomHolder_ViewBinding(PostBottomAdapter.MemoirBottomHolder target,
      View source) {
    this.target = target;

    target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostBottomAdapter.MemoirBottomHolder target = this.target;
    // A null target means unbind already ran, so a repeated release fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expression = null;
  }
}
