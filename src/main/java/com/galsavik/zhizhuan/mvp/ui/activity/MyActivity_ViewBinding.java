/*
 * Connects MyActivity to its layout. The constructor looks up each annotated view under a root,
 * stores it in the activity's fields, and gives nine views a click listener that forwards to
 * MyActivity.onClick. References to those nine clickable views are kept here so unbind can detach
 * their listeners and clear every field, releasing the activity. Construction must happen after
 * the layout is set, and unbind may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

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

public class MyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private MyActivity target;

  /**
   * Each of these holds one clickable view, in the order listeners are attached below, so unbind
   * can later remove that view's listener.
   */
  private View view2131296593;

  private View view2131296544;

  private View view2131297127;

  private View view2131296637;

  private View view2131296673;

  private View view2131296683;

  private View view2131296860;

  private View view2131296666;

  private View view2131296665;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    view2131296593 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the clicked view
    // on, and onClick then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvNoticed = Utils.findRequiredViewAsType(source, R.id.tv_noticed, "field 'mTvNoticed'", TextView.class);
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    target.mRvSettingTop = Utils.findRequiredViewAsType(source, R.id.rv_setting_top, "field 'mRvSettingTop'", RecyclerView.class);
    target.mIvZongzi = Utils.findRequiredViewAsType(source, R.id.iv_zongzi, "field 'mIvZongzi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_guide_2, "field 'iv_guide_2' and method 'onClick'");
    target.iv_guide_2 = Utils.castView(view, R.id.iv_guide_2, "field 'iv_guide_2'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exp_edit, "field 'tv_exp_edit' and method 'onClick'");
    target.tv_exp_edit = Utils.castView(view, R.id.tv_exp_edit, "field 'tv_exp_edit'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // These views are bound for clicks only and have no activity field.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_right, "method 'onClick'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_left, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local, then nulls the field first so a second call throws. Clearing the
   * activity's view fields and each listener drops the references between the views and the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUser = null;
    target.mTvName = null;
    target.mTvLocation = null;
    target.mTvCollect = null;
    target.mTvNotice = null;
    target.mTvNoticed = null;
    target.mRvSetting = null;
    target.mRvSettingTop = null;
    target.mIvZongzi = null;
    target.iv_guide_2 = null;
    target.tv_exp_edit = null;
    target.iv_edit = null;

    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}
