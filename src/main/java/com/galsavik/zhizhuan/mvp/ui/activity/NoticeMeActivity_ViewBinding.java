/*
 * Binds the RecyclerView, index bar and hint TextView of a NoticeMeActivity to its fields, and
 * sends taps on ll_back to the activity's onClick. The constructor throws if any id is missing or
 * a view has the wrong class. unbind clears the fields, removes the back listener and drops the
 * stored view. It may run only once, since it nulls target first.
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
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;

public class NoticeMeActivity_ViewBinding implements Unbinder {
  private NoticeMeActivity target;

  /**
   * Kept only so unbind can reach ll_back, which has no field in the activity, and remove its
   * listener.
   */
  private View llBackView;

  @UiThread
  public NoticeMeActivity_ViewBinding(NoticeMeActivity target) {
    // The decor view is the search root, so this must follow setContentView or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeMeActivity_ViewBinding(final NoticeMeActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // DebouncingOnClickListener holds back further debounced clicks until the main thread
    // re-enables them, so a fast double tap calls onClick, and so finish, only once.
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
    NoticeMeActivity target = this.target;
    // target was set to null by any earlier call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;

    // The listener is detached before the reference is dropped, so ll_back no longer holds the
    // anonymous listener and, through it, the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
