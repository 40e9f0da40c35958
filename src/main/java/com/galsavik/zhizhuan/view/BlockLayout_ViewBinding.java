/*
 * Connects BlockLayout's annotated fields to views in its inflated layout and routes rl_bottom
 * clicks to BlockLayout.onClick. The constructor looks up each required view by id and casts it to
 * the field's type; a missing view or a wrong type throws, and the message names the field.
 * unbind() reverses this once, nulling the fields and removing the click listener.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BlockLayout_ViewBinding implements Unbinder {
  private BlockLayout target;

  private View rlBottomView;

  @UiThread
  public BlockLayout_ViewBinding(BlockLayout target) {
    // Searches the layout itself for the views.
    this(target, target);
  }

  @UiThread
  public BlockLayout_ViewBinding(final BlockLayout target, View source) {
    this.target = target;

    target.tv_top_left = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tv_top_left'", TextView.class);
    target.tv_top_right = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    target.tv_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
    target.iv_bottom_right = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'iv_bottom_right'", ImageView.class);
    target.rv_all = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rv_all'", RecyclerView.class);
    target.rv_one = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rv_one'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // rl_bottom has no field, only a handler; it is kept here so unbind() can detach the listener.
    rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    // Debounced listener: repeat clicks that arrive before the previous one has been handled are
    // dropped, and the rest pass the view to onClick.
    rlBottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockLayout target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_left = null;
    target.tv_top_right = null;
    target.tv_bottom_left = null;
    target.iv_bottom_right = null;
    target.rv_all = null;
    target.rv_one = null;
    target.ll = null;

    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
