// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share: a Bitmap, a File, a drawable resource id or a URL.
 */
public class UMImage {

    private final Object mSource;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
