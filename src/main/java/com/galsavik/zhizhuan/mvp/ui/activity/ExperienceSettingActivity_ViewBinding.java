/*
 * Binds ExperienceSettingActivity's views and click handlers to its layout, and can undo that
 * binding. The constructor looks up the three required views and assigns them to the activity's
 * fields. It then gives the back, commit and delete views a debouncing listener that forwards the
 * clicked view to the activity's onClick. unbind works once: it clears the target, nulls the
 * fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ExperienceSettingActivity_ViewBinding implements Unbinder {
  private ExperienceSettingActivity target;

  /**
   * These three references are kept only so that unbind can remove the listeners set here.
   */
  private View llBackView;

  private View tvCommitView;

  private View llDeleteView;

  @UiThread
  public ExperienceSettingActivity_ViewBinding(ExperienceSettingActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSettingActivity_ViewBinding(final ExperienceSettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing or has another type; the quoted text names the field
    // in that failure.
    target.mRvExpAdd = Utils.findRequiredViewAsType(source, R.id.rv_exp_add, "field 'mRvExpAdd'", RecyclerView.class);
    target.mPopCompany = Utils.findRequiredViewAsType(source, R.id.pop_company, "field 'mPopCompany'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // A repeat tap that arrives right after the first is dropped, so one quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    llDeleteView = view;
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
    ExperienceSettingActivity target = this.target;
    // Clearing target first makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExpAdd = null;
    target.mPopCompany = null;
    target.recyclerView = null;

    // The views stop holding listeners that reference the activity, so they no longer forward
    // clicks to it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
