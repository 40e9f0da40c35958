/*
 * Finds the list for WatchActivity and wires the cancel and save buttons to its onClick. Both
 * button views are kept in fields so unbind can detach their listeners. The activity's layout must
 * already be set, since each required lookup throws when its id is missing.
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

public class WatchActivity_ViewBinding implements Unbinder {
  private WatchActivity target;

  private View view2131297085;

  private View view2131297214;

  @UiThread
  public WatchActivity_ViewBinding(WatchActivity target) {
    // The decor view is the search root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchActivity_ViewBinding(final WatchActivity target, View source) {
    this.target = target;

    View view;
    target.mRvWatch = Utils.findRequiredViewAsType(source, R.id.rv_watch, "field 'mRvWatch'", RecyclerView.class);
    // Only the click is bound here; the button itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297085 = view;
    // Debouncing drops a second quick tap, so finish is not requested twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297214 = view;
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
    WatchActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWatch = null;

    // Removing the listeners breaks the link from each button back to the finished activity.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
