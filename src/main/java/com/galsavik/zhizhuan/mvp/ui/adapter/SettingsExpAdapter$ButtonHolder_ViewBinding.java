/*
 * Binds and releases the footer holder's views. The constructor looks up the commit text and the
 * push layout by id in the inflated row and stores them on the holder. unbind clears both fields
 * so the holder no longer refers to those views.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SettingsExpAdapter$ButtonHolder_ViewBinding implements Unbinder {
  private SettingsExpAdapter.ButtonHolder target;

  @UiThread
  public SettingsExpAdapter$ButtonHolder_ViewBinding(SettingsExpAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_push = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'll_push'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsExpAdapter.ButtonHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commit = null;
    target.ll_push = null;
  }
}
