/*
 * Attaches the seven views of one company memoir row to the fields of a MemoirHolder and detaches
 * them again. The constructor finds each view by id under source. unbind may run only once: it
 * drops the holder reference first and then clears every field, so the views can be released.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyMemoirAdapter$MemoirHolder_ViewBinding implements Unbinder {
  private CompanyMemoirAdapter.MemoirHolder target;

  @UiThread
  public CompanyMemoirAdapter$MemoirHolder_ViewBinding(CompanyMemoirAdapter.MemoirHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or if the view has a different type; the
    // quoted field name goes into that error message.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", TextView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemoirAdapter.MemoirHolder target = this.target;
    // A second unbind finds the reference already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_top = null;
    target.iv_image = null;
    target.tv_desc = null;
    target.rv_bottom = null;
    target.tv_find = null;
    target.iv_company = null;
  }
}
