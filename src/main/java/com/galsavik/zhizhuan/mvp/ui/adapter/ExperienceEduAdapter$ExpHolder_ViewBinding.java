/*
 * Looks up the five views of one ExpHolder row from the row's view and assigns them to the
 * holder's public fields: title, content text, right-side container and icon, and the edit field.
 * Unbind reverses this. The target reference guards against a second unbind: it is read, checked
 * and nulled before the fields are cleared, so calling unbind twice raises IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperienceEduAdapter$ExpHolder_ViewBinding implements Unbinder {
  private ExperienceEduAdapter.ExpHolder target;

  @UiThread
  public ExperienceEduAdapter$ExpHolder_ViewBinding(ExperienceEduAdapter.ExpHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type throws at bind time.
    // The item layout must keep all five ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceEduAdapter.ExpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
