/*
 * Binds an EditYYAdapter.TextHolder to its row view: the constructor looks up tv_yy and tv_brand
 * in source and stores them in the holder, and unbind clears both fields.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EditYYAdapter$TextHolder_ViewBinding implements Unbinder {
  private EditYYAdapter.TextHolder target;

  @UiThread
  public EditYYAdapter$TextHolder_ViewBinding(EditYYAdapter.TextHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a TextView, and the quoted
    // field name appears in that error.
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditYYAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.tv_yy = null;
    target.tv_brand = null;
  }
}
