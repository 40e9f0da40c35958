/*
 * Binds MyNoticeActivity's indicator and pager fields from its layout. Clicks on the back view
 * reach the activity's onClick through a debounced listener. unbind clears both fields and the
 * listener, and a second call throws because the target is already null.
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

public class MyNoticeActivity_ViewBinding implements Unbinder {
  private MyNoticeActivity target;

  private View view_ll_back;

  @UiThread
  public MyNoticeActivity_ViewBinding(MyNoticeActivity target) {
    // Searches the window's decor view, so magic_indicator, view_pager and ll_back must all be
    // present in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoticeActivity_ViewBinding(final MyNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    // The debounced listener lets only the first of quick repeated taps through, so finish is not
    // requested twice from one double tap.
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
    MyNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity that the back
    // view would otherwise keep.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
  }
}
