/*
 * Finds UserEditActivity's views by id, assigns them to its fields and routes clicks on eight
 * views to its onClick. Each click target is kept here so unbind can detach its listener after
 * clearing the activity's fields. findRequiredView and its typed variants throw if a view is
 * missing or of the wrong class, so a layout lacking any of these ids fails at bind time. Every
 * listener is a DebouncingOnClickListener, which drops rapid repeat clicks before onClick sees
 * them.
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

public class UserEditActivity_ViewBinding implements Unbinder {
  private UserEditActivity target;

  private View viewIvUser;

  private View viewLlBack;

  private View viewRl2;

  private View viewRl3;

  private View viewRl4;

  private View viewLlSjh;

  private View viewRl6;

  private View viewTvNext;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // With only the activity, views are searched from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    // iv_user is both a field and a click target, so one lookup serves both, and the description
    // string names both for error messages.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'mTvGw'", TextView.class);
    target.mTvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'mTvHy'", TextView.class);
    target.mTvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'mTvCz'", TextView.class);
    target.mTvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'mTvSjh'", TextView.class);
    target.mCtvMale = Utils.findRequiredViewAsType(source, R.id.ctv_male, "field 'mCtvMale'", CheckBoxView.class);
    target.mCtvMarry = Utils.findRequiredViewAsType(source, R.id.ctv_marry, "field 'mCtvMarry'", CheckBoxView.class);
    // Views bound only for clicks get no activity field; they are held here only so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onClick'");
    viewRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjh, "method 'onClick'");
    viewLlSjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_6, "method 'onClick'");
    viewRl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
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
    // Unbinding works only once: target is cleared first, so a second call throws
    // IllegalStateException.
    UserEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields means the activity keeps no view references after unbind, so code
    // touching them later gets null.
    target.mRlContent = null;
    target.mIvUser = null;
    target.mEtName = null;
    target.mTvGw = null;
    target.mTvHy = null;
    target.mTvCz = null;
    target.mTvSjh = null;
    target.mCtvMale = null;
    target.mCtvMarry = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewRl4.setOnClickListener(null);
    viewRl4 = null;
    viewLlSjh.setOnClickListener(null);
    viewLlSjh = null;
    viewRl6.setOnClickListener(null);
    viewRl6 = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
