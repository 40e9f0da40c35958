/*
 * ButterKnife binding for NewBlockActivity: it finds the ViewPager and MagicIndicator by id inside
 * the given root view and routes clicks on the back row to the activity's onClick. unbind clears
 * the fields and listener and may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewBlockActivity_ViewBinding implements Unbinder {
  private NewBlockActivity target;

  private View llBackView;

  @UiThread
  public NewBlockActivity_ViewBinding(NewBlockActivity target) {
    // The root is the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBlockActivity_ViewBinding(NewBlockActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the expected type; the quoted text
    // names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // Repeat clicks arriving in quick succession are ignored before onClick is called.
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
    NewBlockActivity target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;

    // Removing the listener drops the view's reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
