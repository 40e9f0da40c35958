/*
 * Looks up the empty-state row's ll_send layout in the source view and stores it in the
 * EmptyHolder, then nulls that field again when unbind is called.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class FirmMemoirAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private FirmMemoirAdapter.EmptyHolder target;

  @UiThread
  public FirmMemoirAdapter$EmptyHolder_ViewBinding(FirmMemoirAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmMemoirAdapter.EmptyHolder target = this.target;
    // Clearing target before the field means a second unbind call finds null and throws, instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_send = null;
  }
}
