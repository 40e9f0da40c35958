/*
 * Looks up tv_time as a TextView and ll_send as a LinearLayout in the source view and assigns them
 * to the holder; unbind clears target first, then both fields, and throws if called again after
 * that.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MyMemoirAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private MyMemoirAdapter.EmptyHolder target;

  @UiThread
  public MyMemoirAdapter$EmptyHolder_ViewBinding(MyMemoirAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_send must be a LinearLayout or a subclass of it, or this lookup throws.
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemoirAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.ll_send = null;
  }
}
