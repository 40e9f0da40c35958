/*
 * Binds the level-selection layout's grid and search field to LevelSelectActivity's fields and
 * sends clicks on the back and save views to its onClick. Missing or wrongly typed views make the
 * constructor throw. unbind clears the fields and listeners and may run only once per binding.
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

public class LevelSelectActivity_ViewBinding implements Unbinder {
  private LevelSelectActivity target;

  private View backView;

  private View saveView;

  @UiThread
  public LevelSelectActivity_ViewBinding(LevelSelectActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelSelectActivity_ViewBinding(final LevelSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // These two views are looked up as plain Views because only their click listener matters, and
    // they are kept in fields so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a repeat click until the first one has been handled, so a
    // double tap on save stores and posts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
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
    LevelSelectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirst = null;
    target.mEtSearch = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
