/*
 * Fills BottomManagerWindow's mRvTop from its layout and sends tv_cancel clicks to onClick. A
 * missing or mistyped view throws, and the message names the field. unbind() nulls the field and
 * detaches the listener, and a second call throws.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BottomManagerWindow_ViewBinding implements Unbinder {
  private BottomManagerWindow target;

  private View tvCancelView;

  @UiThread
  public BottomManagerWindow_ViewBinding(BottomManagerWindow target) {
    this(target, target);
  }

  @UiThread
  public BottomManagerWindow_ViewBinding(final BottomManagerWindow target, View source) {
    this.target = target;

    View view;
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
    // tv_cancel has no field, only a handler; tvCancelView keeps it so unbind() can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // Debounced listener that forwards the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomManagerWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTop = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
