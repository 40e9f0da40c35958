/*
 * Wires a CompanyMemoirFragment to its inflated layout. The constructor looks up seven views by id
 * and stores them in the fragment's fields. It then attaches click listeners to three more views,
 * and all three forward to the fragment's single onClick(View). unbind reverses this by nulling
 * the fields and detaching the listeners; it can run only once per binding because it clears
 * target first.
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

public class CompanyMemoirFragment_ViewBinding implements Unbinder {
  private CompanyMemoirFragment target;

  /**
   * These clickable views are kept only so unbind can detach their listeners, since the fragment
   * has no field for them.
   */
  private View viewTvHe;

  private View viewLlClose;

  private View viewTvMe;

  @UiThread
  public CompanyMemoirFragment_ViewBinding(final CompanyMemoirFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    viewTvHe = view;
    // All three listeners call the same target.onClick, so that method must tell the views apart
    // by v's id (tv_he, tv_me, ll_close). DebouncingOnClickListener drops repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    viewTvMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    viewLlClose = view;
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
    CompanyMemoirFragment target = this.target;
    // A second call fails this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.relativeLayout = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
    target.mRlPush = null;

    // Detaching matters because each listener captures the fragment in target; leaving it set
    // would keep the fragment reachable from the view.
    viewTvHe.setOnClickListener(null);
    viewTvHe = null;
    viewTvMe.setOnClickListener(null);
    viewTvMe = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
  }
}
