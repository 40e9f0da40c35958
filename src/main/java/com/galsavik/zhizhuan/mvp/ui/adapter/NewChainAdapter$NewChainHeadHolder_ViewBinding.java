/*
 * Binds the header TextView into a NewChainAdapter.NewChainHeadHolder when constructed and clears
 * it in unbind. Because the first unbind nulls the stored target, calling it again throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewChainAdapter$NewChainHeadHolder_ViewBinding implements Unbinder {
  private NewChainAdapter.NewChainHeadHolder target;

  @UiThread
  public NewChainAdapter$NewChainHeadHolder_ViewBinding(NewChainAdapter.NewChainHeadHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the header layout lacks a TextView with id tv_head.
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChainAdapter.NewChainHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head = null;
  }
}
