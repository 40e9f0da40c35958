/*
 * Connects CompanyMemoirActivity to its layout. Four required views go into the activity's fields,
 * and four more get a debouncing click listener that forwards to the activity's onClick. The
 * click-only views are held here so that unbind can detach their listeners. unbind nulls the
 * activity's view fields, which its delayed runnables check before use, and it throws if called
 * twice.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMemoirActivity_ViewBinding implements Unbinder {
  private CompanyMemoirActivity target;

  private View viewLlBack;

  private View viewTvHe;

  private View viewTvMe;

  private View viewLlClose;

  @UiThread
  public CompanyMemoirActivity_ViewBinding(CompanyMemoirActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMemoirActivity_ViewBinding(final CompanyMemoirActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or, for the typed lookups, if the view is of the
    // wrong class; the quoted text only labels that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    // ll_back, tv_he, tv_me and ll_close are the ids the activity's onClick switches on; none of
    // them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    viewTvHe = view;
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
    CompanyMemoirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
    target.mRlPush = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvHe.setOnClickListener(null);
    viewTvHe = null;
    viewTvMe.setOnClickListener(null);
    viewTvMe = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
  }
}
