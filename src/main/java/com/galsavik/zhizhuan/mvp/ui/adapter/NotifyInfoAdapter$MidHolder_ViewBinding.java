/*
 * Fills the view fields of a NotifyInfoAdapter.MidHolder from an inflated item_message row and can
 * clear them again. The constructor runs once when the holder calls ButterKnife.bind. It resolves
 * every id under source and assigns the matching view to the holder. unbind releases the same set
 * of fields, including iv_image, and may run only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.swipemenulib.SwipeMenuLayout;

public class NotifyInfoAdapter$MidHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until the first unbind.
   */
  private NotifyInfoAdapter.MidHolder target;

  @UiThread
  public NotifyInfoAdapter$MidHolder_ViewBinding(NotifyInfoAdapter.MidHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field when the id is missing or the view is not of
    // the requested class. A layout change that drops or retypes a view therefore breaks holder
    // creation for every message row.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyInfoAdapter.MidHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single-use: any call after this one throws
    // IllegalStateException.
    this.target = null;

    target.swipeMenuLayout = null;
    target.btnDelete = null;
    target.iv_user = null;
    target.tv_top = null;
    target.tv_mid = null;
    target.tv_bottom = null;
    target.iv_image = null;
    target.ll_content = null;
  }
}
