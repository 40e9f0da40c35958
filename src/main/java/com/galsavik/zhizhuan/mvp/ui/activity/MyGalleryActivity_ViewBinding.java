/*
 * Connects a MyGalleryActivity to the views of its layout. The constructor looks up three views by
 * id and stores them in the activity's fields. It also gives the back and next views debounced
 * click listeners, and both forward to the activity's single onClick. unbind reverses all of this
 * by clearing the fields and detaching the listeners. It works once per binding, since a second
 * call finds the target already cleared and throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyGalleryActivity_ViewBinding implements Unbinder {
  private MyGalleryActivity target;

  private View view_ll_back;

  private View view_tv_next;

  @UiThread
  public MyGalleryActivity_ViewBinding(MyGalleryActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGalleryActivity_ViewBinding(final MyGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // The view is kept only so unbind can detach its listener; the activity has no field for it
    // and sees it only as the argument to onClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view_tv_next = view;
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
    MyGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything means a repeated unbind fails at the check above
    // instead of touching views that were already released.
    this.target = null;

    target.mRl = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
  }
}
