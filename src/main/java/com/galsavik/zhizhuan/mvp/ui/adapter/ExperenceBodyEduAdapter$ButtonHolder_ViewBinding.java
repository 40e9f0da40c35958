/*
 * Binds a ButtonHolder's two fields to views found by id in the given source view, and clears them
 * again in unbind. The constructor looks up tv_work as a TextView and rl_add_exp as a
 * RelativeLayout. unbind nulls both fields and drops the holder reference, so it can succeed only
 * once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperenceBodyEduAdapter$ButtonHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null to mark the binding as
   * cleared.
   */
  private ExperenceBodyEduAdapter.ButtonHolder target;

  @UiThread
  public ExperenceBodyEduAdapter$ButtonHolder_ViewBinding(ExperenceBodyEduAdapter.ButtonHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has a different
    // type. The quoted field name is used in that error message.
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mRlAddExp = Utils.findRequiredViewAsType(source, R.id.rl_add_exp, "field 'mRlAddExp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperenceBodyEduAdapter.ButtonHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWork = null;
    target.mRlAddExp = null;
  }
}
