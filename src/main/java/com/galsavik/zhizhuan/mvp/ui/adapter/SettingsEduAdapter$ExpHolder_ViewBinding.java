/*
 * Connects an ExpHolder to one form row: the constructor finds the title, content text, right-side
 * layout, right icon and input field by id, casts each to its widget type and assigns it to the
 * holder's public fields. unbind drops the target and nulls those fields, so the holder no longer
 * holds the row's views.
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

public class SettingsEduAdapter$ExpHolder_ViewBinding implements Unbinder {
  private SettingsEduAdapter.ExpHolder target;

  @UiThread
  public SettingsEduAdapter$ExpHolder_ViewBinding(SettingsEduAdapter.ExpHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source, so every row layout needs all
    // five ids, even a row that shows only the input or only the text.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsEduAdapter.ExpHolder target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
