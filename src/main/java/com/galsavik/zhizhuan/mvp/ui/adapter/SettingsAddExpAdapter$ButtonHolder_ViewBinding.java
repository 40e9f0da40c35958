/*
 * Binds a ButtonHolder's commit text and push layout to views looked up by id inside the row view,
 * and releases them on unbind. The constructor must run before unbind, and unbind may run only
 * once.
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

public class SettingsAddExpAdapter$ButtonHolder_ViewBinding implements Unbinder {
  private SettingsAddExpAdapter.ButtonHolder target;

  @UiThread
  public SettingsAddExpAdapter$ButtonHolder_ViewBinding(SettingsAddExpAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_push = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'll_push'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAddExpAdapter.ButtonHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commit = null;
    target.ll_push = null;
  }
}
