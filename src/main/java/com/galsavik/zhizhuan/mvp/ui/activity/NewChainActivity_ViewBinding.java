/*
 * Binds NewChainActivity's view pager, magic indicator and back button to the activity, and unbind
 * releases them. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each required lookup fails at once if its id is
 * missing or the view has the wrong type.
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

public class NewChainActivity_ViewBinding implements Unbinder {
  private NewChainActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296625;

  @UiThread
  public NewChainActivity_ViewBinding(NewChainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChainActivity_ViewBinding(final NewChainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the click to
    // target.onClick.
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
    NewChainActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;

    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
