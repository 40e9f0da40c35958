/*
 * Connects the views of a JobSubActivity layout to that activity's fields and routes clicks on
 * three views to its onClick, then undoes all of it in unbind. Each lookup uses ButterKnife's
 * required-view helpers, so binding throws as soon as an id is missing from the layout or a view
 * has the wrong type. The three clickable views are kept in fields only so unbind can detach their
 * listeners later. unbind may run once per binding; a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobSubActivity_ViewBinding implements Unbinder {
  private JobSubActivity target;

  private View backView;

  private View leftView;

  private View saveView;

  @UiThread
  public JobSubActivity_ViewBinding(JobSubActivity target) {
    // With only the activity given, lookups start from the window's decor view, so every id
    // anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSubActivity_ViewBinding(final JobSubActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only to build the error message when R.id.rl_second is missing or is
    // not a RelativeLayout.
    target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    target.mRvThird = Utils.findRequiredViewAsType(source, R.id.rv_third, "field 'mRvThird'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'mRlJob'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // Kept so unbind can remove this listener; the activity has no field for this view.
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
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
    JobSubActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSecond = null;
    target.mRvFirst = null;
    target.mRvSecond = null;
    target.mRvThird = null;
    target.mEtSearch = null;
    target.mRlJob = null;
    target.text = null;
    target.recycleView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
