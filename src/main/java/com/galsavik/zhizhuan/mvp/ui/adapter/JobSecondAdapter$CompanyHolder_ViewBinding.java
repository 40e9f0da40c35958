/*
 * Looks up the header text view and the nested list inside a row view of the outer job adapter and
 * stores them in that row's holder fields; unbind clears both fields again.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.MyRecycleView;

public class JobSecondAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private JobSecondAdapter.CompanyHolder target;

  @UiThread
  public JobSecondAdapter$CompanyHolder_ViewBinding(JobSecondAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSecondAdapter.CompanyHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head = null;
    target.rv_content = null;
  }
}
