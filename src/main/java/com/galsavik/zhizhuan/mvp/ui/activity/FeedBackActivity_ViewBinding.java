/*
 * Looks up the feedback screen's views under a root view and stores them in the activity's fields.
 * It routes clicks on the commit and back views to the activity's onClick, which dispatches on
 * view id. unbind undoes all of this. The one-argument constructor uses the window's decor view as
 * root, so the layout must already be set. The required lookups throw when an id is absent or the
 * view has the wrong type.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Held only so unbind can detach the commit view's listener; the next field does the same for
   * the back view.
   */
  private View view2131297095;

  private View view2131296625;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    // The commit view is both stored in mTvCommit and given a click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131297095 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedback = null;
    target.mTvLength = null;
    target.mTvCommit = null;

    // Removing the listeners drops their references to the activity so it is not kept alive
    // through the views.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
