/*
 * Binds an ExperienceAddSettingActivity to its layout with Butterknife helpers. The constructor
 * stores the experience list, company popup and company list views in the activity's fields. It
 * gives the back and commit views debouncing listeners that forward to the activity's onClick.
 * unbind clears these fields, removes both listeners and can run only once.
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

public class ExperienceAddSettingActivity_ViewBinding implements Unbinder {
  private ExperienceAddSettingActivity target;

  private View view2131296625;

  private View view2131297095;

  @UiThread
  public ExperienceAddSettingActivity_ViewBinding(ExperienceAddSettingActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceAddSettingActivity_ViewBinding(final ExperienceAddSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvExpAdd = Utils.findRequiredViewAsType(source, R.id.rv_exp_add, "field 'mRvExpAdd'", RecyclerView.class);
    target.mPopCompany = Utils.findRequiredViewAsType(source, R.id.pop_company, "field 'mPopCompany'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    // The back view and the commit view are kept in fields only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commit is looked up in the whole window and gets a listener here that calls the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297095 = view;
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
    ExperienceAddSettingActivity target = this.target;
    // Calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExpAdd = null;
    target.mPopCompany = null;
    target.recyclerView = null;

    // Clearing both listeners releases the activity captured by the anonymous listener classes.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
