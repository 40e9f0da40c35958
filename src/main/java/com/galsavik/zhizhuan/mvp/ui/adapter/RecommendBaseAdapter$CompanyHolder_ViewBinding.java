/*
 * Fills and clears the two views of a RecommendBaseAdapter.CompanyHolder. The constructor finds
 * the left icon and the text by id inside the row and assigns them, failing if either is absent.
 * unbind nulls both and may run only once.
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

public class RecommendBaseAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private RecommendBaseAdapter.CompanyHolder target;

  @UiThread
  public RecommendBaseAdapter$CompanyHolder_ViewBinding(RecommendBaseAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvBase = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'mTvBase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBaseAdapter.CompanyHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvBase = null;
  }
}
