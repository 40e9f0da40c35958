/*
 * Binds BrandHolder's single tv_top field to the TextView with that id in the given row view, and
 * unbind clears it again. A missing or wrongly typed view makes the constructor throw, and a
 * second unbind throws as well.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EnterpriseBrandAdapter$BrandHolder_ViewBinding implements Unbinder {
  private EnterpriseBrandAdapter.BrandHolder target;

  @UiThread
  public EnterpriseBrandAdapter$BrandHolder_ViewBinding(EnterpriseBrandAdapter.BrandHolder target,
      View source) {
    this.target = target;

    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseBrandAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
  }
}
