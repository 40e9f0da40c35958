/*
 * ButterKnife binder for ChainActivity. Construction finds rv_chain in the source view and stores
 * it in mRvChain, then sends clicks on ll_back to the activity's onClick. unbind undoes both steps
 * and can run only once.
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

public class ChainActivity_ViewBinding implements Unbinder {
  private ChainActivity target;

  private View view2131296625;

  @UiThread
  public ChainActivity_ViewBinding(ChainActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChainActivity_ViewBinding(final ChainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of another type fails at bind time, with a message naming mRvChain.
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.rv_chain, "field 'mRvChain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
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
    ChainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChain = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
