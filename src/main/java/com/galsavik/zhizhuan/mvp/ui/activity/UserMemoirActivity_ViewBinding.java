/*
 * Connects the views of the user memoir layout to UserMemoirActivity's fields and routes clicks
 * from six views to its onClick(View). The constructor searches a root view by id for each view,
 * assigns typed references to the activity, and keeps the clickable views so their listeners can
 * be removed later. unbind clears the activity fields and listeners. It throws if called a second
 * time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMemoirActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null both marks the bindings as cleared and makes a repeated
   * unbind throw.
   */
  private UserMemoirActivity target;

  /**
   * Held only for unbind. iv_guide_1 and tv_edit also have activity fields; the other four
   * clickable views do not.
   */
  private View ivGuide1View;

  private View tvEditView;

  private View llBackView;

  private View tvHeView;

  private View tvMeView;

  private View llCloseView;

  @UiThread
  public UserMemoirActivity_ViewBinding(UserMemoirActivity target) {
    // Searches from the window's decor view, so the content view must already be in place before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMemoirActivity_ViewBinding(final UserMemoirActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View, cast for the field, and the uncast reference is
    // kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_guide_1, "field 'iv_guide_1' and method 'onClick'");
    target.iv_guide_1 = Utils.castView(view, R.id.iv_guide_1, "field 'iv_guide_1'", ImageView.class);
    ivGuide1View = view;
    // All six listeners call the same target.onClick, which has to tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws with the quoted description if srl is missing or is not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_back, tv_he, tv_me and ll_close are click targets only and give the activity no field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    tvHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    tvMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    llCloseView = view;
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
    // target is cleared before anything else, so a repeated unbind is caught by the null check
    // above.
    UserMemoirActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_guide_1 = null;
    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
    target.mRlPush = null;
    target.tv_edit = null;
    target.tv_title = null;

    // The listeners hold the captured target, so they are removed to break each view's link back
    // to the activity.
    ivGuide1View.setOnClickListener(null);
    ivGuide1View = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvHeView.setOnClickListener(null);
    tvHeView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
