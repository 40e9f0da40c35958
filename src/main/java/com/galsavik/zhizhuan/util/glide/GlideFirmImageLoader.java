/*
 * Banner image loader that adds each item to the end of a fixed company download base address and
 * loads the result with the default icon as placeholder.
 */
package com.galsavik.zhizhuan.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.galsavik.zhizhuan.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 通过glide加载图片
 */

public class GlideFirmImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The item is joined by string concatenation, so any object's toString is used and a null
        // item becomes the text "null".
        GlideUtils.load(context, "https://www.app.example/company/download/" + path, imageView, R.drawable.icon_default);
    }
}
