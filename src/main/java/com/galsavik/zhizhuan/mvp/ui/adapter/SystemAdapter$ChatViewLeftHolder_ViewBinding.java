/*
 * Binds the avatar image, message text and time text of a SystemAdapter.ChatViewLeftHolder from
 * its item view, and clears them on unbind. All three views are required. A missing id or wrong
 * view class makes the constructor throw. unbind nulls the fields and may run only once.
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

public class SystemAdapter$ChatViewLeftHolder_ViewBinding implements Unbinder {
  private SystemAdapter.ChatViewLeftHolder target;

  @UiThread
  public SystemAdapter$ChatViewLeftHolder_ViewBinding(SystemAdapter.ChatViewLeftHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and class. For example, if iv_user were not an ImageView,
    // binding would fail here rather than at the first image load.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mImageView'", ImageView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMessageTextView'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemAdapter.ChatViewLeftHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mMessageTextView = null;
    target.tv_time = null;
  }
}
