/*
 * Binds the single comment TextView of CommentSecondAdapter.CompanyHolder from the inflated row
 * and clears it on unbind. A missing or wrongly typed tv_comment throws during construction, and a
 * second unbind throws because the target is already null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CommentSecondAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CommentSecondAdapter.CompanyHolder target;

  @UiThread
  public CommentSecondAdapter$CompanyHolder_ViewBinding(CommentSecondAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSecondAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
  }
}
