/*
 * Attaches the tag name and count views of one tag row to a MemoirBottomHolder, and clears both
 * fields again on unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyMemoirBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {
  private CompanyMemoirBottomAdapter.MemoirBottomHolder target;

  @UiThread
  public CompanyMemoirBottomAdapter$MemoirBottomHolder_ViewBinding(
      CompanyMemoirBottomAdapter.MemoirBottomHolder target, View source) {
    this.target = target;

    // Both views must exist in the row layout with these types, or the lookup throws with the
    // quoted field name in its message.
    target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemoirBottomAdapter.MemoirBottomHolder target = this.target;
    // Only the first unbind passes; later calls find the reference already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expression = null;
    target.textview = null;
  }
}
