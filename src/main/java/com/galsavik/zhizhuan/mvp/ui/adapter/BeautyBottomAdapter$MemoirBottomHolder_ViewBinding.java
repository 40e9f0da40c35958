/*
 * Binds the single tv_expression text view of a BeautyBottomAdapter.MemoirBottomHolder from the
 * row view by id and requires it to be a TextView. unbind clears that field and throws if it is
 * called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BeautyBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {
  private BeautyBottomAdapter.MemoirBottomHolder target;

  @UiThread
  public BeautyBottomAdapter$MemoirBottomHolder_ViewBinding(
      BeautyBottomAdapter.MemoirBottomHolder target, View source) {
    this.target = target;

    target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyBottomAdapter.MemoirBottomHolder target = this.target;
    // The holder reference is the only sign of a live binding, so once it is null unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expression = null;
  }
}
