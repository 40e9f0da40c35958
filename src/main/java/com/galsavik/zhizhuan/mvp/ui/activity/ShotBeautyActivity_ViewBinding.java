/*
 * Connects ShotBeautyActivity's annotated view fields and its click handler to views under a root,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. Every lookup is required: a missing id or a wrong
 * view type makes construction fail instead of leaving a null field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ShotBeautyActivity_ViewBinding implements Unbinder {
  private ShotBeautyActivity target;

  private View llCancel;

  @UiThread
  public ShotBeautyActivity_ViewBinding(ShotBeautyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShotBeautyActivity_ViewBinding(final ShotBeautyActivity target, View source) {
    this.target = target;

    View view;
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The cancel view is kept in llCancel so that unbind can detach its listener.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onClick'");
    llCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotBeautyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws. The fields are nulled and
    // the listener is removed so the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view = null;
    target.iv_head = null;
    target.iv_image = null;
    target.iv_user = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_content = null;

    llCancel.setOnClickListener(null);
    llCancel = null;
  }
}
