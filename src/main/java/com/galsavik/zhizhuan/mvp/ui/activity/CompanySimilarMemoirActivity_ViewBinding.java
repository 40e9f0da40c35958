/*
 * Binds three views by id into CompanySimilarMemoirActivity and sends clicks on ll_back to its
 * onClick. The one-argument constructor searches the window's decor view, so the layout must
 * already be set; a missing id or a view of the wrong type makes the lookup throw. Only ll_back is
 * kept in this binder, because unbind has to detach its listener. unbind nulls the activity's
 * three fields and that listener, and a second call throws IllegalStateException.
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

public class CompanySimilarMemoirActivity_ViewBinding implements Unbinder {
  private CompanySimilarMemoirActivity target;

  /**
   * ll_back has no field on the activity, so this is the only reference used to clear its
   * listener.
   */
  private View llBackView;

  @UiThread
  public CompanySimilarMemoirActivity_ViewBinding(CompanySimilarMemoirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySimilarMemoirActivity_ViewBinding(final CompanySimilarMemoirActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    CompanySimilarMemoirActivity target = this.target;
    // target is copied and the field nulled before anything else, so calling unbind twice throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
