/*
 * Connects a TreeAdapter.CompanyHolder to its row view: the constructor fills mTvCompany from the
 * tv_tree view, and unbind clears that field and the target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TreeAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private TreeAdapter.CompanyHolder target;

  @UiThread
  public TreeAdapter$CompanyHolder_ViewBinding(TreeAdapter.CompanyHolder target, View source) {
    this.target = target;

    // The field name differs from the view id. The lookup throws if tv_tree is missing or is not a
    // TextView.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'mTvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAdapter.CompanyHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
  }
}
