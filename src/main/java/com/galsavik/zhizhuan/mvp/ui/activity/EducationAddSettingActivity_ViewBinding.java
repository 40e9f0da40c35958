/*
 * Connects EducationAddSettingActivity to its layout through ButterKnife: the constructor looks up
 * the two lists and the suggestion panel by id and hooks the back button to the activity's
 * onClick. unbind undoes this by nulling the fields and removing the listener, and may run once
 * per binding.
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

public class EducationAddSettingActivity_ViewBinding implements Unbinder {
  private EducationAddSettingActivity target;

  private View view2131296625;

  @UiThread
  public EducationAddSettingActivity_ViewBinding(EducationAddSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationAddSettingActivity_ViewBinding(final EducationAddSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view has the
    // wrong type.
    target.mRvExpAdd = Utils.findRequiredViewAsType(source, R.id.rv_exp_add, "field 'mRvExpAdd'", RecyclerView.class);
    target.mPopCompany = Utils.findRequiredViewAsType(source, R.id.pop_company, "field 'mPopCompany'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view2131296625 = view;
    // The debouncing listener ignores clicks that arrive too closely after one already being
    // handled.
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
    EducationAddSettingActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExpAdd = null;
    target.mPopCompany = null;
    target.recyclerView = null;

    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
