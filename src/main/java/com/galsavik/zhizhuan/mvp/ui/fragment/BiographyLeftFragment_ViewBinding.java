/*
 * Binds the fragment's five view fields by id from the inflated layout through ButterKnife's
 * Utils.findRequiredViewAsType, which fails if a view is missing or not of the stated type. unbind
 * clears those fields and drops the fragment reference.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.flowlayout.TagFlowLayout;

public class BiographyLeftFragment_ViewBinding implements Unbinder {
  private BiographyLeftFragment target;

  @UiThread
  public BiographyLeftFragment_ViewBinding(BiographyLeftFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mRvExp = Utils.findRequiredViewAsType(source, R.id.rv_exp, "field 'mRvExp'", RecyclerView.class);
    target.mRvEdu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'mRvEdu'", RecyclerView.class);
    target.tv_exp_none = Utils.findRequiredViewAsType(source, R.id.tv_exp_none, "field 'tv_exp_none'", TextView.class);
    target.tv_edu_none = Utils.findRequiredViewAsType(source, R.id.tv_edu_none, "field 'tv_edu_none'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiographyLeftFragment target = this.target;
    // target is nulled on the first call, so any second unbind throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the fragment, so code must not touch them
    // after unbind.
    target.tagFlowLayout = null;
    target.mRvExp = null;
    target.mRvEdu = null;
    target.tv_exp_none = null;
    target.tv_edu_none = null;
  }
}
