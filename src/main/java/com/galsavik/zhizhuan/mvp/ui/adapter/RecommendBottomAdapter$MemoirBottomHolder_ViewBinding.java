/*
 * Binds the single tag text view of a RecommendBottomAdapter.MemoirBottomHolder by id inside the
 * row, failing if it is absent. unbind nulls it again and may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RecommendBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {
  private RecommendBottomAdapter.MemoirBottomHolder target;

  @UiThread
  public RecommendBottomAdapter$MemoirBottomHolder_ViewBinding(
      RecommendBottomAdapter.MemoirBottomHolder target, View source) {
    this.target = target;

    target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBottomAdapter.MemoirBottomHolder target = this.target;
    // A null target means the binding was already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expression = null;
  }
}
