/*
 * Wires a ContentHolder to the application row layout: the constructor finds four TextViews and
 * the divider view by id in the inflated row and stores them in the holder, and unbind clears
 * those five references.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ManagerAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ManagerAdapter.ContentHolder target;

  @UiThread
  public ManagerAdapter$ContentHolder_ViewBinding(ManagerAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_top_right = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    target.tv_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
    // The divider is held as a plain View with no type check, since ManagerAdapter only toggles
    // its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAdapter.ContentHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_top_right = null;
    target.tv_bottom_right = null;
    target.line = null;
  }
}
