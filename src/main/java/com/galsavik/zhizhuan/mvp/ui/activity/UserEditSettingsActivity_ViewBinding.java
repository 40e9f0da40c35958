/*
 * Connects the views of the edit-settings layout to the fields of UserEditSettingsActivity and
 * sends clicks from eight views to that activity's single onClick(View). The constructor looks up
 * each view by id under a root view and stores typed references in the activity. It also keeps its
 * own references to the clickable views, so unbind can later detach their listeners. unbind
 * reverses all of this and may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.CheckBoxView;

public class UserEditSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is the sign that the bindings
   * are already cleared.
   */
  private UserEditSettingsActivity target;

  /**
   * Kept only so unbind can remove the listener; of the eight clickable views, iv_user is the only
   * one that also has a field on the activity.
   */
  private View ivUserView;

  private View llBackView;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View llSjhView;

  private View rl6View;

  private View tvNextView;

  @UiThread
  public UserEditSettingsActivity_ViewBinding(UserEditSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditSettingsActivity_ViewBinding(final UserEditSettingsActivity target, View source) {
    this.target = target;

    // Finds and casts in one step; the quoted description goes into the exception thrown when the
    // id is missing or the view has another type.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    View view;
    // iv_user is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the plain reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    ivUserView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the clicks
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'mTvGw'", TextView.class);
    target.mTvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'mTvHy'", TextView.class);
    target.mTvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'mTvCz'", TextView.class);
    target.mTvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'mTvSjh'", TextView.class);
    target.mCtvMale = Utils.findRequiredViewAsType(source, R.id.ctv_male, "field 'mCtvMale'", CheckBoxView.class);
    target.mCtvMarry = Utils.findRequiredViewAsType(source, R.id.ctv_marry, "field 'mCtvMarry'", CheckBoxView.class);
    // ll_back and the views after it get only a click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onClick'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjh, "method 'onClick'");
    llSjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_6, "method 'onClick'");
    rl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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
    // The target is captured and the field cleared first, so a second call fails at the null check
    // instead of clearing twice.
    UserEditSettingsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's fields stops the activity from holding on to views after unbind.
    target.mRlContent = null;
    target.mIvUser = null;
    target.mEtName = null;
    target.mTvGw = null;
    target.mTvHy = null;
    target.mTvCz = null;
    target.mTvSjh = null;
    target.mCtvMale = null;
    target.mCtvMarry = null;

    // The anonymous listeners capture target, so removing them drops each view's reference back to
    // the activity.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    llSjhView.setOnClickListener(null);
    llSjhView = null;
    rl6View.setOnClickListener(null);
    rl6View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
