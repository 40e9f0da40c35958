/*
 * Binds SettingActivity's list and logout button to its fields, and sends clicks on the logout
 * button and the back row to onClick. unbind clears all of them. It throws if the bindings were
 * already cleared.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view_ll_back;

  private View view_tv_logout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    // tv_logout is both a field and a click target, so it is looked up once and then cast; the
    // message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    view_tv_logout = view;
    // Debounced, so a double tap on logout is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later has to check them.
    target.mRvSetting = null;
    target.mTvLogout = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_logout.setOnClickListener(null);
    view_tv_logout = null;
  }
}
