/*
 * Finds BlockFragment's list and error views by id in the inflated layout and stores them in its
 * fields; unbind sets them back to null. A lookup throws if a view is missing or of another type.
 * Because unbind clears target first, a second call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class BlockFragment_ViewBinding implements Unbinder {
  private BlockFragment target;

  @UiThread
  public BlockFragment_ViewBinding(BlockFragment target, View source) {
    this.target = target;

    target.rv_block = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rv_block'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_block = null;
    target.errorView = null;
  }
}
