/*
 * Connects an UploadVitaeAdapter.CompanyHolder to its row view: the constructor looks up the name,
 * size and time TextViews and stores them in the holder, and unbind sets all three fields and the
 * target to null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class UploadVitaeAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private UploadVitaeAdapter.CompanyHolder target;

  @UiThread
  public UploadVitaeAdapter$CompanyHolder_ViewBinding(UploadVitaeAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the first missing
    // view stops holder creation.
    target.item_file_name = Utils.findRequiredViewAsType(source, R.id.item_file_name, "field 'item_file_name'", TextView.class);
    target.item_file_size = Utils.findRequiredViewAsType(source, R.id.item_file_size, "field 'item_file_size'", TextView.class);
    target.item_file_time = Utils.findRequiredViewAsType(source, R.id.item_file_time, "field 'item_file_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVitaeAdapter.CompanyHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_file_name = null;
    target.item_file_size = null;
    target.item_file_time = null;
  }
}
