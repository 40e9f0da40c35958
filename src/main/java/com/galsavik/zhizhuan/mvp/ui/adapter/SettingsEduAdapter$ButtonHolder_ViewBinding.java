/*
 * Connects a ButtonHolder to its footer row: the constructor finds the commit text view and the
 * push layout by id, casts them and stores them in the holder, and unbind nulls them again.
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

public class SettingsEduAdapter$ButtonHolder_ViewBinding implements Unbinder {
  private SettingsEduAdapter.ButtonHolder target;

  @UiThread
  public SettingsEduAdapter$ButtonHolder_ViewBinding(SettingsEduAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_push = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'll_push'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsEduAdapter.ButtonHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commit = null;
    target.ll_push = null;
  }
}
