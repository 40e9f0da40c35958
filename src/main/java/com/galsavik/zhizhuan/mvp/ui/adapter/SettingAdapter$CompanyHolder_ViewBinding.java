/*
 * Binds the five view fields of a SettingAdapter.CompanyHolder to child views of one inflated row,
 * looked up by id, and clears them again. The constructor fails if any id is missing from the
 * source view. unbind() nulls the fields and may run only once: it clears the stored target first,
 * so a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SettingAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private SettingAdapter.CompanyHolder target;

  @UiThread
  public SettingAdapter$CompanyHolder_ViewBinding(SettingAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view's class; the description string names the
    // field in the error it raises when the id is absent.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
    target.view = null;
    target.view2 = null;
    target.line = null;
  }
}
