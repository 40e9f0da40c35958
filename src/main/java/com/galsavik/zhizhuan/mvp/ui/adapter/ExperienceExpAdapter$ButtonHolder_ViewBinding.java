/*
 * Binds the cancel and save text views of an ExperienceExpAdapter.ButtonHolder by view id from the
 * row view, and unbind releases them again.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperienceExpAdapter$ButtonHolder_ViewBinding implements Unbinder {
  private ExperienceExpAdapter.ButtonHolder target;

  @UiThread
  public ExperienceExpAdapter$ButtonHolder_ViewBinding(ExperienceExpAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id, or if the view is of another
    // type.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceExpAdapter.ButtonHolder target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSave = null;
  }
}
