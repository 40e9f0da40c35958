/*
 * Connects WatchCommitActivity to its layout: finds the expandable list by id and sends taps on
 * the cancel and save views to the activity's onClick. It keeps each view so unbind can later
 * remove its listener. The one-argument constructor searches the window's decor view.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class WatchCommitActivity_ViewBinding implements Unbinder {
  private WatchCommitActivity target;

  private View view2131297085;

  private View view2131297214;

  @UiThread
  public WatchCommitActivity_ViewBinding(WatchCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchCommitActivity_ViewBinding(final WatchCommitActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw when the id is absent, so a missing view fails at bind time
    // rather than at first use.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expand_list_view, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297085 = view;
    // The debouncing listener ignores further taps until the main thread gets back to it, which
    // keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second unbind throws IllegalStateException. Clearing the field and listeners drops the
   * references to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WatchCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;

    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
