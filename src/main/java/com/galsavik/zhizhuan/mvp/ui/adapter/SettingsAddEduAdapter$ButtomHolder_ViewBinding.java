/*
 * Connects the footer holder of SettingsAddEduAdapter to its commit text view and its LinearLayout
 * by id, and releases them on unbind. Construction fails if either id is missing from the footer
 * row. unbind() may run only once, because it clears the target first and throws on a repeat call.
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

public class SettingsAddEduAdapter$ButtomHolder_ViewBinding implements Unbinder {
  private SettingsAddEduAdapter.ButtomHolder target;

  @UiThread
  public SettingsAddEduAdapter$ButtomHolder_ViewBinding(SettingsAddEduAdapter.ButtomHolder target,
      View source) {
    this.target = target;

    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_push = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'll_push'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAddEduAdapter.ButtomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commit = null;
    target.ll_push = null;
  }
}
