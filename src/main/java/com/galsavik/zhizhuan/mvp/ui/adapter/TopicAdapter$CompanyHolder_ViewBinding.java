/*
 * Connects a TopicAdapter.CompanyHolder to its row view: the constructor fills tv_topic from the
 * row, and unbind clears that field and the stored target.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class TopicAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private TopicAdapter.CompanyHolder target;

  @UiThread
  public TopicAdapter$CompanyHolder_ViewBinding(TopicAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView, so a wrong layout fails when
    // the holder is built.
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAdapter.CompanyHolder target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic = null;
  }
}
