/*
 * ButterKnife binding for FavoriteMemoirActivity: the constructor finds the refresh layout, list
 * and loading view by id and stores them in the activity's fields, and it wires the back row's
 * click to the activity's onClick. unbind reverses this, clearing the fields and the listener.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteMemoirActivity_ViewBinding implements Unbinder {
  private FavoriteMemoirActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  @UiThread
  public FavoriteMemoirActivity_ViewBinding(FavoriteMemoirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteMemoirActivity_ViewBinding(final FavoriteMemoirActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an error that names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    // The debouncing listener keeps rapid repeat taps from calling onClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; clearing the fields
   * stops the activity from holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FavoriteMemoirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
