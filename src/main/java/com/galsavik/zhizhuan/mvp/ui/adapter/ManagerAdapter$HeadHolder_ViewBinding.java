/*
 * Wires a HeadHolder to the list header layout: the constructor finds the tv_add, tv_add_content
 * and tv_head TextViews and the rl RelativeLayout by id and stores them in the holder, and unbind
 * drops them.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ManagerAdapter$HeadHolder_ViewBinding implements Unbinder {
  private ManagerAdapter.HeadHolder target;

  @UiThread
  public ManagerAdapter$HeadHolder_ViewBinding(ManagerAdapter.HeadHolder target, View source) {
    this.target = target;

    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_add_content = Utils.findRequiredViewAsType(source, R.id.tv_add_content, "field 'tv_add_content'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    // The view with id rl goes into the field named relativeLayout, which ManagerAdapter uses as
    // the tap target that opens the status dialog.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAdapter.HeadHolder target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
    target.tv_add_content = null;
    target.tv_head = null;
    target.relativeLayout = null;
  }
}
