/*
 * Banner image loader that loads each item directly as a full URL String, with no base prefix.
 */
package com.galsavik.zhizhuan.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.galsavik.zhizhuan.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImagePhotoLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Unlike GlideBannerLoader, this call passes no extra fourth argument, and a non-String
        // item throws ClassCastException.
        GlideUtils.load(context, (String) path, imageView, R.drawable.icon_default);
    }
}
