/*
 * Looks up the title, content, right container, right icon and input views of an
 * ExperienceExpAdapter.ExpHolder by id in the row view and stores them in the holder's public
 * fields. unbind nulls those fields and the stored holder so the views can be released. Each
 * binding can be unbound only once; a second call throws.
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

public class ExperienceExpAdapter$ExpHolder_ViewBinding implements Unbinder {
  private ExperienceExpAdapter.ExpHolder target;

  @UiThread
  public ExperienceExpAdapter$ExpHolder_ViewBinding(ExperienceExpAdapter.ExpHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, so the item layout must
    // contain all five ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceExpAdapter.ExpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlRight = null;
    target.mIvRight = null;
    target.mEtInput = null;
  }
}
