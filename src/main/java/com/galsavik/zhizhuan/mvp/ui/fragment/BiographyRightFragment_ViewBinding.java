/*
 * Connects a BiographyRightFragment to its inflated layout. The constructor finds five views by id
 * and stores them in the fragment's fields. It also gives three clickable views listeners that
 * call the fragment's onClick, and keeps those three views here so the listeners can be removed
 * later. unbind reverses all of this and can succeed only once, because it clears the target
 * reference before anything else.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiographyRightFragment_ViewBinding implements Unbinder {
  private BiographyRightFragment target;

  /**
   * Held only so unbind can detach this view's listener; the fragment has no field for it.
   */
  private View tvHeView;

  private View tvMeView;

  private View llCloseView;

  @UiThread
  public BiographyRightFragment_ViewBinding(final BiographyRightFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is of another type; the
    // quoted string names the member in that error.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    tvHeView = view;
    // All three listeners call the same target.onClick, so the clicked view passed in is the only
    // way to tell the buttons apart. The debouncing wrapper drops a repeat tap that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    tvMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    llCloseView = view;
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
    BiographyRightFragment target = this.target;
    // Because target is cleared first, a second unbind fails at once instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
    target.mRlPush = null;

    tvHeView.setOnClickListener(null);
    tvHeView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
