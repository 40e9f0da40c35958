/*
 * Wires a BrandTagInsideMapAdapter.JobFirstViewHolder to its inflated row. The constructor looks
 * up the text and image views by id, fails if either is missing, and stores them in the holder's
 * fields. unbind hands them back by clearing those fields. ButterKnife.bind in the holder's
 * constructor creates this binding.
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

public class BrandTagInsideMapAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private BrandTagInsideMapAdapter.JobFirstViewHolder target;

  @UiThread
  public BrandTagInsideMapAdapter$JobFirstViewHolder_ViewBinding(BrandTagInsideMapAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandTagInsideMapAdapter.JobFirstViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
    target.mIv = null;
  }
}
