/*
 * Banner image loader that casts each item to a URL String and loads it through GlideUtils with
 * the default icon as placeholder.
 */
package com.galsavik.zhizhuan.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.galsavik.zhizhuan.R;
import com.youth.banner.loader.ImageLoader;

public class GlideBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any item that is not a String throws ClassCastException.
        GlideUtils.load(context, (String) path, imageView, R.drawable.icon_default, 8);
    }
}
