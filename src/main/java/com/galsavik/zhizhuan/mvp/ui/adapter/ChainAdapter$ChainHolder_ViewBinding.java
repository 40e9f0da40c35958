/*
 * Looks up a ChainHolder's title text, ChainLayout and a plain view by id and assigns them, then
 * clears all three fields on unbind. A second unbind throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ChainLayout;

public class ChainAdapter$ChainHolder_ViewBinding implements Unbinder {
  private ChainAdapter.ChainHolder target;

  @UiThread
  public ChainAdapter$ChainHolder_ViewBinding(ChainAdapter.ChainHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chainLayout = Utils.findRequiredViewAsType(source, R.id.chain_layout, "field 'chainLayout'", ChainLayout.class);
    // Looked up without a type cast because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChainAdapter.ChainHolder target = this.target;
    // Reached when unbind runs again after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.chainLayout = null;
    target.view = null;
  }
}
