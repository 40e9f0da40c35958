/*
 * Fills the three view fields of a WatchAdapter.TextHolder from an item view by id, and nulls them
 * on unbind. unbind succeeds only once after construction.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class WatchAdapter$TextHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call finds null and throws.
   */
  private WatchAdapter.TextHolder target;

  @UiThread
  public WatchAdapter$TextHolder_ViewBinding(WatchAdapter.TextHolder target, View source) {
    this.target = target;

    // Note tvTop is bound to tv_top. Any missing id or wrong view type throws here.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // The adapter sets this box's checked state on every bind and click.
    target.cbWatch = Utils.findRequiredViewAsType(source, R.id.cb_watch, "field 'cbWatch'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvBottom = null;
    target.cbWatch = null;
  }
}
