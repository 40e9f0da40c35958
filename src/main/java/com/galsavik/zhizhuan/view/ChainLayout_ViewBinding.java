/*
 * Fills ChainLayout's content layout and RecyclerView fields from the views found by id under the
 * source view, failing if either is missing. unbind clears both fields and throws if it is called
 * a second time.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ChainLayout_ViewBinding implements Unbinder {
  private ChainLayout target;

  @UiThread
  public ChainLayout_ViewBinding(ChainLayout target) {
    // ChainLayout inflates its layout into itself, so it is its own source.
    this(target, target);
  }

  @UiThread
  public ChainLayout_ViewBinding(ChainLayout target, View source) {
    this.target = target;

    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.rv_chain, "field 'mRvChain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChainLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mRlContent = null;
    target.mRvChain = null;
  }
}
