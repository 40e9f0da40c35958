/*
 * Binds SelectJobActivity's RecyclerView to rv_job with Butter Knife and sends clicks on the
 * reset, save and back views to the activity's onClick. It keeps those three views so that unbind
 * can remove their listeners.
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

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  private View viewIvReset;

  private View viewTvSave;

  private View viewLlBack;

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobActivity_ViewBinding(final SelectJobActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the field description when the id is missing from the layout or is not a
    // RecyclerView.
    target.rv_job = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rv_job'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reset, "method 'onClick'");
    viewIvReset = view;
    // Each of the three views gets a debouncing listener that filters rapid repeat clicks, so a
    // double tap on save does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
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
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_job = null;

    viewIvReset.setOnClickListener(null);
    viewIvReset = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
