/*
 * Connects SettingsAddEduAdapter.EduHolder's five fields to views found by id in one item row:
 * title, content text, right-hand container, right icon and edit field. unbind nulls them again.
 * The adapter toggles between mEtInput and mTvContent, so both ids must be present in every
 * content row.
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

public class SettingsAddEduAdapter$EduHolder_ViewBinding implements Unbinder {
  private SettingsAddEduAdapter.EduHolder target;

  @UiThread
  public SettingsAddEduAdapter$EduHolder_ViewBinding(SettingsAddEduAdapter.EduHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAddEduAdapter.EduHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call hits the exception above rather
    // than touching the holder twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
