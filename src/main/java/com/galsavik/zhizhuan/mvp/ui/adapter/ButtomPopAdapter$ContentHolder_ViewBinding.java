/*
 * Finds the content row's text view by id and assigns it to a ContentHolder, then clears that
 * field on unbind. Unbind is allowed only once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ButtomPopAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ButtomPopAdapter.ContentHolder target;

  @UiThread
  public ButtomPopAdapter$ContentHolder_ViewBinding(ButtomPopAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised if tv_content is missing or is not a
    // TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtomPopAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
