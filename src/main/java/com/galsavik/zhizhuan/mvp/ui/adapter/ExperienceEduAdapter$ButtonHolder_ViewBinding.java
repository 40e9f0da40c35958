/*
 * Connects a ButtonHolder's cancel and save text views from the footer row's view and clears them
 * again in unbind. Unbind works once, because the target is checked and nulled first, so a second
 * call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperienceEduAdapter$ButtonHolder_ViewBinding implements Unbinder {
  private ExperienceEduAdapter.ButtonHolder target;

  @UiThread
  public ExperienceEduAdapter$ButtonHolder_ViewBinding(ExperienceEduAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or is not a TextView, it throws instead of
    // leaving the field null.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceEduAdapter.ButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSave = null;
  }
}
