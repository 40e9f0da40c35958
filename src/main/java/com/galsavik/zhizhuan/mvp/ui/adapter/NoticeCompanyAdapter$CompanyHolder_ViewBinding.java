/*
 * Connects the three views of a followed-company row (R.id.tv_top, R.id.iv_user and
 * R.id.tv_notice) to the matching CompanyHolder fields. Each lookup must find a view of the stated
 * type, or binding fails at construction. unbind nulls all three fields and the stored target, so
 * a second unbind throws IllegalStateException instead of clearing again.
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

public class NoticeCompanyAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private NoticeCompanyAdapter.CompanyHolder target;

  @UiThread
  public NoticeCompanyAdapter$CompanyHolder_ViewBinding(NoticeCompanyAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeCompanyAdapter.CompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.iv_user = null;
    target.tv_notice = null;
  }
}
