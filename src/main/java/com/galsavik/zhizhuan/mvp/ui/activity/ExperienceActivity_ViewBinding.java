/*
 * Binds an ExperienceActivity to its layout with Butterknife helpers. The constructor finds six
 * required views by id and stores them in the activity's fields. It then gives the back and finish
 * views debouncing click listeners, and both listeners forward to the activity's onClick. Those
 * two views are kept in fields so that unbind can later remove their listeners. unbind clears
 * every field and the target, and can run only once.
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

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  private View view2131296625;

  private View view2131297134;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the quoted field if the id is missing or the view has a
    // different type.
    target.mRvExp = Utils.findRequiredViewAsType(source, R.id.rv_exp, "field 'mRvExp'", RecyclerView.class);
    target.mRvExpAdd = Utils.findRequiredViewAsType(source, R.id.rv_exp_add, "field 'mRvExpAdd'", RecyclerView.class);
    target.mPopCompany = Utils.findRequiredViewAsType(source, R.id.pop_company, "field 'mPopCompany'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    target.mRvEdu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'mRvEdu'", RecyclerView.class);
    target.mRvEduAdd = Utils.findRequiredViewAsType(source, R.id.rv_edu_add, "field 'mRvEduAdd'", RecyclerView.class);
    // The quoted "method 'onClick'" text only names the binding in the error raised when the view
    // cannot be found.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // Butterknife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view2131297134 = view;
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
    ExperienceActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExp = null;
    target.mRvExpAdd = null;
    target.mPopCompany = null;
    target.recyclerView = null;
    target.mRvEdu = null;
    target.mRvEduAdd = null;

    // Removing the listeners drops the anonymous classes that still hold the activity as their
    // final captured target.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
  }
}
