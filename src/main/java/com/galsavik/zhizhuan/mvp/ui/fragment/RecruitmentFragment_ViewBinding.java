/*
 * Binds and releases RecruitmentFragment's two ButterKnife views. The constructor looks up the
 * list and the error view in the inflated layout, and unbind sets both fields back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  @UiThread
  public RecruitmentFragment_ViewBinding(RecruitmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.mRvRecruitment = Utils.findRequiredViewAsType(source, R.id.rv_recruitment, "field 'mRvRecruitment'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecruitment = null;
    target.errorView = null;
  }
}
