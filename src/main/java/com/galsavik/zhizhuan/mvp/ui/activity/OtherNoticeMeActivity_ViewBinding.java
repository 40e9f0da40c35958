/*
 * Binds the four views that OtherNoticeMeActivity declares with BindView, looking each up by id
 * under the given root, and forwards clicks on ll_back to the activity's onClick. unbind reverses
 * all of this once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;

public class OtherNoticeMeActivity_ViewBinding implements Unbinder {
  private OtherNoticeMeActivity target;

  private View llBackView;

  @UiThread
  public OtherNoticeMeActivity_ViewBinding(OtherNoticeMeActivity target) {
    // The search starts from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherNoticeMeActivity_ViewBinding(final OtherNoticeMeActivity target, View source) {
    this.target = target;

    View view;
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // The activity has no field for ll_back, so this private reference is kept only so that unbind
    // can clear its listener.
    llBackView = view;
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
    OtherNoticeMeActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
