/*
 * Connects the item layout's R.id.tv_item view to the holder's mTvItem field and later disconnects
 * it. The constructor does the lookup once and fails if the view is missing or is not a TextView.
 * unbind nulls the field and the stored target, so calling it twice throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewTermLevelAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private NewTermLevelAdapter.JobFirstViewHolder target;

  @UiThread
  public NewTermLevelAdapter$JobFirstViewHolder_ViewBinding(NewTermLevelAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTermLevelAdapter.JobFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
