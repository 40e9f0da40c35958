/*
 * Binds MyFragment's portrait image, three text views and settings list from the inflated layout,
 * and routes taps on rl_top to MyFragment.onClick. unbind nulls those fields and detaches the
 * click listener.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * This view is kept so that unbind can remove the listener set on it.
   */
  private View rlTopView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    // The description names the handler method, so a missing rl_top reports which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    rlTopView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive right after one it has
    // just passed on, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUser = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mTvDesc = null;
    target.mRvSetting = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
  }
}
