/*
 * Binds the icon, the two text lines and the tv_neitui view into a NewChainAdapter.NewChainHolder
 * when constructed, and nulls all four in unbind. The stored target is cleared first, so unbind
 * can succeed only once per binding.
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

public class NewChainAdapter$NewChainHolder_ViewBinding implements Unbinder {
  private NewChainAdapter.NewChainHolder target;

  @UiThread
  public NewChainAdapter$NewChainHolder_ViewBinding(NewChainAdapter.NewChainHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if item_new_chain lacks that id or the view has another type,
    // so onBindViewHolder can use the fields without null checks.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_neitui = Utils.findRequiredViewAsType(source, R.id.tv_neitui, "field 'tv_neitui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChainAdapter.NewChainHolder target = this.target;
    // Guards against a second unbind, which would otherwise run with no target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_neitui = null;
  }
}
