/*
 * Connects MyGalleryAddActivity to its layout. The constructor looks up rl, container and
 * magic_indicator and assigns them to the activity's fields, then routes clicks on ll_back and
 * tv_next to the activity's onClick. unbind reverses all of this and may be called only once.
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

public class MyGalleryAddActivity_ViewBinding implements Unbinder {
  private MyGalleryAddActivity target;

  private View view2131296625;

  private View view2131297176;

  @UiThread
  public MyGalleryAddActivity_ViewBinding(MyGalleryAddActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGalleryAddActivity_ViewBinding(final MyGalleryAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source; the description string names
    // the field in that error.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // The clickable views are kept so unbind can detach their listeners.
    view2131296625 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on next does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297176 = view;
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
    MyGalleryAddActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
