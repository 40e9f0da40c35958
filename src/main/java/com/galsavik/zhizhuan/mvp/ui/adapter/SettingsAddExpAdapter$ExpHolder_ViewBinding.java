/*
 * Looks up the five views of an experience row by id inside the given row view, stores them on an
 * ExpHolder, and clears those fields again on unbind. Each lookup is required, so a layout that
 * lacks any of these ids fails while the binding is built rather than later through a null field.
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

public class SettingsAddExpAdapter$ExpHolder_ViewBinding implements Unbinder {
  private SettingsAddExpAdapter.ExpHolder target;

  @UiThread
  public SettingsAddExpAdapter$ExpHolder_ViewBinding(SettingsAddExpAdapter.ExpHolder target,
                                                     View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // The input field is bound alongside the content text because the adapter shows one or the
    // other per row, depending on the row's bean.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAddExpAdapter.ExpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any later unbind call throw.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
