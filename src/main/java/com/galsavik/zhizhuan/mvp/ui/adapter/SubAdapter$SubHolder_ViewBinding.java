/*
 * Binds the three views of a SubAdapter.SubHolder: the constructor finds each required view by id
 * in the row view and stores it on the holder, with rv_sub checked as a RecyclerView. unbind
 * forgets the holder and sets those fields back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SubAdapter$SubHolder_ViewBinding implements Unbinder {
  private SubAdapter.SubHolder target;

  @UiThread
  public SubAdapter$SubHolder_ViewBinding(SubAdapter.SubHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_sub = Utils.findRequiredViewAsType(source, R.id.rv_sub, "field 'rv_sub'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubAdapter.SubHolder target = this.target;
    // Only the first unbind succeeds, because it sets target to null and a later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.view = null;
    target.rv_sub = null;
  }
}
