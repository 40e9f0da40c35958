/*
 * Fills an ExperenceHolder's three fields from views found by id in the given source view, and
 * nulls them in unbind. tv_top and tv_bottom are looked up as TextViews and iv_user as an
 * ImageView. unbind also drops the holder reference, so a second call is rejected.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperenceBodyEduAdapter$ExperenceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ExperenceBodyEduAdapter.ExperenceHolder target;

  @UiThread
  public ExperenceBodyEduAdapter$ExperenceHolder_ViewBinding(ExperenceBodyEduAdapter.ExperenceHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or has another view type. The quoted name
    // appears in the resulting error.
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperenceBodyEduAdapter.ExperenceHolder target = this.target;
    // Guards against clearing twice: once unbind has run, target is null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mTvBottom = null;
    target.mIvUser = null;
  }
}
