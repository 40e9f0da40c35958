/*
 * Lets the image viewer fetch images through Glide. load starts a request built from options() and
 * passes the target's started, ready and failed callbacks to the viewer's callback unchanged.
 * Subclasses change the request only by overriding options(), as the avatar loader does.
 */
package com.galsavik.zhizhuan.view.watch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import byc.imagewatcher.ImageWatcher;

/**
 * 图片查看器的加载器：用 Glide 按原图加载 uri，把开始、成功、失败交给查看器的回调。
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // A SimpleTarget receives the drawable without being tied to an ImageView, so the viewer
        // decides where to show it.
        Glide.with(context).load(uri).apply(options()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }
        });
    }

    /** How the image is fetched; the default options load it as Glide normally does. */
    protected RequestOptions options() {
        return new RequestOptions();
    }
}
