/*
 * Copies the four child views of one item into an ImageGalleryAddAdapter.ImageGalleryHolder and
 * clears them again later. The constructor finds each view by id inside the item view and casts it
 * to its field's type, and ButterKnife throws when a required view is missing. unbind nulls those
 * fields and can run only once, because it clears target first.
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

public class ImageGalleryAddAdapter$ImageGalleryHolder_ViewBinding implements Unbinder {
  private ImageGalleryAddAdapter.ImageGalleryHolder target;

  @UiThread
  public ImageGalleryAddAdapter$ImageGalleryHolder_ViewBinding(ImageGalleryAddAdapter.ImageGalleryHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryAddAdapter.ImageGalleryHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_num = null;
    target.tv_background = null;
    target.ll_num = null;
  }
}
