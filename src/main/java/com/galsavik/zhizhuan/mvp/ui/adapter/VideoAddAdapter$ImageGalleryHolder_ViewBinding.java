/*
 * Wires the five views of one video gallery item to the matching fields of ImageGalleryHolder, and
 * later clears them. The constructor resolves each id under source with
 * Utils.findRequiredViewAsType, which fails with the quoted field name if a view is absent or of
 * another type. unbind nulls the stored target before clearing the fields, so it works once; a
 * second call finds null and throws.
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

public class VideoAddAdapter$ImageGalleryHolder_ViewBinding implements Unbinder {
    private VideoAddAdapter.ImageGalleryHolder target;

    @UiThread
    public VideoAddAdapter$ImageGalleryHolder_ViewBinding(VideoAddAdapter.ImageGalleryHolder target,
            View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.tv_duraction = Utils.findRequiredViewAsType(source, R.id.tv_duraction, "field 'tv_duraction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAddAdapter.ImageGalleryHolder target = this.target;
        // Guards against a second unbind after the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_num = null;
        target.tv_background = null;
        target.ll_num = null;
        target.tv_duraction = null;
    }
}
