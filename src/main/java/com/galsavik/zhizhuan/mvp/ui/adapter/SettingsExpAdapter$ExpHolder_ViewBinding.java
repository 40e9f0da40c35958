/*
 * Wires the five views of a content row onto its ExpHolder. The constructor finds each view by id
 * in the row and casts it to the required type, and unbind nulls the same five fields. The string
 * passed with each lookup names the field in the error raised when that view is missing from the
 * layout.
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

public class SettingsExpAdapter$ExpHolder_ViewBinding implements Unbinder {
  private SettingsExpAdapter.ExpHolder target;

  @UiThread
  public SettingsExpAdapter$ExpHolder_ViewBinding(SettingsExpAdapter.ExpHolder target,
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
    SettingsExpAdapter.ExpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
