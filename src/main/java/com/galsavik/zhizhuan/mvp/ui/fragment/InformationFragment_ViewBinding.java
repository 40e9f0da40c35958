/*
 * Binds InformationFragment's one RecyclerView field, mRvchat, from the view with id rv_chat, and
 * clears it in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    // Throws if rv_chat is missing or is not a RecyclerView.
    target.mRvchat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvchat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvchat = null;

  }
}
