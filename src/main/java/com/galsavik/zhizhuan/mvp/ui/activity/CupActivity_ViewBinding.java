/*
 * Finds the CupActivity list and number views and assigns them to the activity's fields, and sends
 * taps on ll_back to the activity's onClick. unbind clears those fields and the listener and may
 * be called only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CupActivity_ViewBinding implements Unbinder {
  private CupActivity target;

  /**
   * Held only so unbind can detach the listener, since the activity has no field for the back
   * view.
   */
  private View llBackView;

  @UiThread
  public CupActivity_ViewBinding(CupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CupActivity_ViewBinding(final CupActivity target, View source) {
    this.target = target;

    View view;
    target.rv_cup = Utils.findRequiredViewAsType(source, R.id.rv_cup, "field 'rv_cup'", RecyclerView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    CupActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cup = null;
    target.tv_top = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
