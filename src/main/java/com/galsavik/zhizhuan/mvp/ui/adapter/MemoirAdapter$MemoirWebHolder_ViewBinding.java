/*
 * Binds the thirteen view fields of a MemoirWebHolder to an inflated web-article row and clears
 * them in unbind. Each lookup throws when a required id is missing or has another view type, so
 * the row layout must contain every id used here. A second unbind throws because the first one
 * nulls target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MemoirAdapter$MemoirWebHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private MemoirAdapter.MemoirWebHolder target;

  @UiThread
  public MemoirAdapter$MemoirWebHolder_ViewBinding(MemoirAdapter.MemoirWebHolder target,
      View source) {
    this.target = target;

    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_content_text = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tv_content_text'", TextView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.iv_bottom_one = Utils.findRequiredViewAsType(source, R.id.iv_bottom_one, "field 'iv_bottom_one'", ImageView.class);
    // The field tv_num_one is looked up under the id tv_num, the same id its annotation in the
    // holder names.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num_one'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.iv_bage_company = Utils.findRequiredViewAsType(source, R.id.iv_bage_company, "field 'iv_bage_company'", ImageView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoirAdapter.MemoirWebHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_title_text = null;
    target.tv_content_text = null;
    target.iv_company = null;
    target.rl_one = null;
    target.iv_bottom_one = null;
    target.tv_num_one = null;
    target.ll_close = null;
    target.iv_bage_company = null;
    target.rl_text = null;
  }
}
