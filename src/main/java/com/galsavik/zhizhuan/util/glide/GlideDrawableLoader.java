/*
 * Banner image loader for items supplied as int values, which are passed on to
 * GlideUtils.loadGuide.
 */
package com.galsavik.zhizhuan.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 通过glide加载图片
 */

public class GlideDrawableLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast unboxes an Integer, so a null item throws NullPointerException and a
        // non-Integer item throws ClassCastException.
        GlideUtils.loadGuide(context, imageView, (int) path);
    }
}
