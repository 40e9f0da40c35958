/*
 * Binds the fragment's RecyclerView and empty-state view by id from the inflated layout, and
 * clears them again on unbind. The constructor fails if either view is missing or has the wrong
 * type.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.DataNoneView;

public class NewChainFragment_ViewBinding implements Unbinder {
  private NewChainFragment target;

  @UiThread
  public NewChainFragment_ViewBinding(NewChainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not of the given class; the string
    // names the field in that error.
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.rv_chain, "field 'mRvChain'", RecyclerView.class);
    target.dataNoneView = Utils.findRequiredViewAsType(source, R.id.data_none_view, "field 'dataNoneView'", DataNoneView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mRvChain = null;
    target.dataNoneView = null;
  }
}
