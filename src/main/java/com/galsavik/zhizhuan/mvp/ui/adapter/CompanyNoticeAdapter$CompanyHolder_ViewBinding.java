/*
 * Binds a notice row holder's image, bottom text and card view. The constructor finds each id
 * under the root view and stores it in the holder, and unbind clears them. The holder's
 * ButterKnife.bind call sets this up.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyNoticeAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CompanyNoticeAdapter.CompanyHolder target;

  @UiThread
  public CompanyNoticeAdapter$CompanyHolder_ViewBinding(CompanyNoticeAdapter.CompanyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a different view class.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeAdapter.CompanyHolder target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_bottom = null;
    target.card_view = null;
  }
}
