/*
 * Connects a BrandHolder to its row view: the constructor looks up the tv_top view by id in the
 * source view and stores it in the holder, and unbind later clears that field.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class UserBrandAdapter$BrandHolder_ViewBinding implements Unbinder {
  private UserBrandAdapter.BrandHolder target;

  @UiThread
  public UserBrandAdapter$BrandHolder_ViewBinding(UserBrandAdapter.BrandHolder target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id, so a mismatched layout fails as soon as
    // the holder is built.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBrandAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
  }
}
