/*
 * Binds a content row holder by looking up six views by id inside the row's root view and
 * assigning them to the holder's fields. unbind clears those fields and the held reference. A
 * second unbind throws, because the cleared reference is how an earlier call is detected.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ExpandableTextView;

public class EnterpriseProjectAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private EnterpriseProjectAdapter.CompanyHolder target;

  @UiThread
  public EnterpriseProjectAdapter$CompanyHolder_ViewBinding(EnterpriseProjectAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    // expand_text_view is bound as the ExpandableTextView, while expandable_text is a separate
    // plain TextView found under the same root view.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.expandable_text = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandable_text'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseProjectAdapter.CompanyHolder target = this.target;
    // Guards against a repeated unbind: the target is null only after an earlier call has cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.expand_text_view = null;
    target.expandable_text = null;
    target.iv_icon = null;
  }
}
