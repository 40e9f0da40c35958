/*
 * Binds CompanyHolder's four fields for a member row: two TextViews, the ExpandableTextView and
 * the TextView with id expandable_text. Each view is looked up by id under source and cast to the
 * field's type, and unbind clears them.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ExpandableTextView;

public class EnterpriseMemberAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private EnterpriseMemberAdapter.CompanyHolder target;

  @UiThread
  public EnterpriseMemberAdapter$CompanyHolder_ViewBinding(
      EnterpriseMemberAdapter.CompanyHolder target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // expandable_text is looked up on its own, separately from expand_text_view, so the row layout
    // must contain both ids or the constructor throws.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.expandable_text = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandable_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseMemberAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the exception above.
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.expand_text_view = null;
    target.expandable_text = null;
  }
}
