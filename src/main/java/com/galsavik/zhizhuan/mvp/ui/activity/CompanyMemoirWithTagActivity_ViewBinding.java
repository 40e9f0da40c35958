/*
 * Binds the activity to its layout with ButterKnife. The constructor looks up four views by id
 * into the activity's fields and sets click listeners on four more, all of which forward to the
 * activity's onClick. Each clickable view is kept in a field so unbind can detach its listener.
 * unbind also nulls the activity's view fields and the target, so a second call throws
 * IllegalStateException. The one-argument constructor searches from the window's decor view, so it
 * works only after the layout has been set.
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

public class CompanyMemoirWithTagActivity_ViewBinding implements Unbinder {
  private CompanyMemoirWithTagActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131296625;

  private View view2131297140;

  private View view2131297164;

  private View view2131296636;

  @UiThread
  public CompanyMemoirWithTagActivity_ViewBinding(CompanyMemoirWithTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMemoirWithTagActivity_ViewBinding(final CompanyMemoirWithTagActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all four views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, which keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view2131296636 = view;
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
    CompanyMemoirWithTagActivity target = this.target;
    // Nulling target here makes any later unbind throw instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRvPersonal = null;
    target.mLoadingView = null;
    target.mRlPush = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
  }
}
