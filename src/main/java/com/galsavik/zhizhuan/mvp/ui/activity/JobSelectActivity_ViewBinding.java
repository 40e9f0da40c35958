/*
 * Binds JobSelectActivity's @BindView fields and @OnClick handler with ButterKnife. The
 * constructor looks up each view by id under a root view and assigns it to the activity field. It
 * also wires ll_back, view_left and tv_save to the activity's onClick through debouncing
 * listeners. It keeps those three clickable views so unbind can detach their listeners and clear
 * every field; unbind may succeed only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class JobSelectActivity_ViewBinding implements Unbinder {
  private JobSelectActivity target;

  private View view2131297290;

  private View view2131296625;

  private View view2131297214;

  @UiThread
  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    target.mRvThird = Utils.findRequiredViewAsType(source, R.id.rv_third, "field 'mRvThird'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so a quick double tap on save posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onClick'");
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297214 = view;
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
    JobSelectActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSecond = null;
    target.mRvFirst = null;
    target.mRvSecond = null;
    target.mRvThird = null;
    target.mEtSearch = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
