/*
 * Binds the one text view of a SelecteZJAdapter row holder by looking up R.id.tv_item in the row
 * view, failing if it is missing or is not a TextView, and releases it again in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class SelecteZJAdapter$JobFirstViewHolder_ViewBinding implements Unbinder {
  private SelecteZJAdapter.JobFirstViewHolder target;

  @UiThread
  public SelecteZJAdapter$JobFirstViewHolder_ViewBinding(SelecteZJAdapter.JobFirstViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecteZJAdapter.JobFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call stops at the null check above
    // and throws.
    this.target = null;

    target.mTvItem = null;
  }
}
