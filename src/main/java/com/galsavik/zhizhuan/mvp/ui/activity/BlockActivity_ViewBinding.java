/*
 * Binds BlockActivity's two BlockLayout fields and its back button, and clears them on unbind. The
 * back button has no field on the activity, so its view is kept here in order to remove its
 * listener later. unbind may run only once; a second call throws because target is already null.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.BlockLayout;

public class BlockActivity_ViewBinding implements Unbinder {
  private BlockActivity target;

  private View llBackView;

  @UiThread
  public BlockActivity_ViewBinding(BlockActivity target) {
    // Searches from the window decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockActivity_ViewBinding(final BlockActivity target, View source) {
    this.target = target;

    target.hideLayout = Utils.findRequiredViewAsType(source, R.id.hide_layout, "field 'hideLayout'", BlockLayout.class);
    target.blockLayout = Utils.findRequiredViewAsType(source, R.id.block_layout, "field 'blockLayout'", BlockLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // Taps repeated before the listener re-enables itself are ignored, so a double tap calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hideLayout = null;
    target.blockLayout = null;

    // Removing the listener breaks the link from the view back to the activity captured by the
    // anonymous class.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
