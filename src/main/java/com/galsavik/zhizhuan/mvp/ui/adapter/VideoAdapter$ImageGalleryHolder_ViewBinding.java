/*
 * Connects an ImageGalleryHolder to its gallery cell. The constructor finds the thumbnail, the
 * selection number, its overlay, the number's container and the duration text by id and stores
 * them in the holder. unbind sets all five fields back to null.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class VideoAdapter$ImageGalleryHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ImageGalleryHolder target;

  @UiThread
  public VideoAdapter$ImageGalleryHolder_ViewBinding(VideoAdapter.ImageGalleryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so the holder fails at
    // construction with an incompatible layout.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.tv_duraction = Utils.findRequiredViewAsType(source, R.id.tv_duraction, "field 'tv_duraction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ImageGalleryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a second unbind call into the exception above.
    this.target = null;

    target.iv_image = null;
    target.tv_num = null;
    target.tv_background = null;
    target.ll_num = null;
    target.tv_duraction = null;
  }
}
