/*
 * Wires RJobSelectActivity to its layout by storing the grid and search views in the activity. It
 * attaches debounced click listeners to ll_back and tv_save that forward to the activity's
 * onClick, which must stay reachable from this package. unbind clears those fields and listeners
 * and throws if called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RJobSelectActivity_ViewBinding implements Unbinder {
  private RJobSelectActivity target;

  private View view2131296625;

  private View view2131297214;

  @UiThread
  public RJobSelectActivity_ViewBinding(RJobSelectActivity target) {
    // Binds against the window's decor view, so ids are found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RJobSelectActivity_ViewBinding(final RJobSelectActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required: a missing id or wrong type throws at bind time and names the field.
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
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

  @Override
  @CallSuper
  public void unbind() {
    RJobSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirst = null;
    target.mEtSearch = null;

    // The stored views are needed only here, to drop their listeners.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
