/*
 * Looks up each view the NoticeOtherActivity layout needs under a root view, stores it in the
 * activity's fields, and routes clicks on three of them to the activity's onClick. The constructor
 * does every lookup and listener hookup at once, so the activity can use these fields only after
 * it has run. unbind reverses that work and may be called once. The three clicked views are also
 * held here so their listeners can be detached later.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;

public class NoticeOtherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private NoticeOtherActivity target;

  /**
   * Held only so unbind can remove the click listener; the same goes for the next two fields.
   */
  private View viewLlCancel;

  private View viewLlCancel2;

  private View viewLlBack;

  @UiThread
  public NoticeOtherActivity_ViewBinding(NoticeOtherActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeOtherActivity_ViewBinding(final NoticeOtherActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not under source or the view has a different type;
    // the quoted text names the field in that error.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rv_qy = Utils.findRequiredViewAsType(source, R.id.rv_qy, "field 'rv_qy'", RecyclerView.class);
    // This view is both stored in a field and given a listener, hence the untyped lookup followed
    // by a typed cast.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onClick'");
    target.ll_cancel = Utils.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    viewLlCancel = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.rl_head2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rl_head2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel2, "field 'll_cancel2' and method 'onClick'");
    target.ll_cancel2 = Utils.castView(view, R.id.ll_cancel2, "field 'll_cancel2'", LinearLayout.class);
    viewLlCancel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_qy2 = Utils.findRequiredViewAsType(source, R.id.rv_qy2, "field 'rv_qy2'", RecyclerView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // ll_back gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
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
    NoticeOtherActivity target = this.target;
    // A second unbind fails here instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.nestedScrollView = null;
    target.mRv = null;
    target.rl_head = null;
    target.tv_head = null;
    target.view2 = null;
    target.rv_qy = null;
    target.ll_cancel = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.rl_head2 = null;
    target.ll_cancel2 = null;
    target.rv_qy2 = null;
    target.view3 = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    viewLlCancel.setOnClickListener(null);
    viewLlCancel = null;
    viewLlCancel2.setOnClickListener(null);
    viewLlCancel2 = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
