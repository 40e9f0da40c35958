/*
 * Binds the two views of UserMemoirAdapter.EmptyHolder, a LinearLayout and a time TextView, from
 * the row's root view, and nulls them again in unbind.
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

public class UserMemoirAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private UserMemoirAdapter.EmptyHolder target;

  @UiThread
  public UserMemoirAdapter$EmptyHolder_ViewBinding(UserMemoirAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is another type; the quoted field name goes into
    // that message.
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMemoirAdapter.EmptyHolder target = this.target;
    // unbind works once; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_send = null;
    target.tv_time = null;
  }
}
