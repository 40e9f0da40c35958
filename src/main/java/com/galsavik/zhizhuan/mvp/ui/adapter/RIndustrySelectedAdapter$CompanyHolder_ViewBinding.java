/*
 * Connects RIndustrySelectedAdapter's holder to its row layout. The constructor assigns mTvCompany
 * from the view with id R.id.tv_tree, and unbind nulls that field together with the stored target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

@SuppressWarnings("unused")
public class RIndustrySelectedAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private RIndustrySelectedAdapter.CompanyHolder target;

  @UiThread
  public RIndustrySelectedAdapter$CompanyHolder_ViewBinding(RIndustrySelectedAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // A required lookup: a missing or mistyped view fails here with an error naming mTvCompany.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RIndustrySelectedAdapter.CompanyHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
  }
}
