/*
 * Binds the top row's text view into a TopHolder by id and clears it on unbind, which throws if it
 * is called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ButtomPopAdapter$TopHolder_ViewBinding implements Unbinder {
  private ButtomPopAdapter.TopHolder target;

  @UiThread
  public ButtomPopAdapter$TopHolder_ViewBinding(ButtomPopAdapter.TopHolder target, View source) {
    this.target = target;

    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtomPopAdapter.TopHolder target = this.target;
    // The target is nulled on the first unbind, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
  }
}
