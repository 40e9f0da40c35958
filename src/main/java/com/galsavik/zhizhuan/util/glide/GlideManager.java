/*
 * Wraps Glide behind a single shared instance for loading images into an ImageView. getInstance
 * stores a RequestManager built from the application context in a static field. Both load methods
 * then use that stored manager to load from either a URL or any Glide model. A listener is
 * attached that handles neither outcome, so Glide's default behaviour applies on both success and
 * failure.
 */
package com.galsavik.zhizhuan.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 首次加载成功后 glide 默认都会将图片文件缓存
 * 使用 Glide 下载图片
 */
public class GlideManager {

    /**
     * The instance is created eagerly when the class loads and is handed out by getInstance.
     */
    private static GlideManager mManager = new GlideManager();

    /**
     * The constructor is protected, so subclasses can be made but other outside code must go
     * through getInstance.
     */
    protected GlideManager() {
    }

    /**
     * One RequestManager is shared by all callers. Each getInstance call replaces it with one bound
     * to the application context, so loads are not tied to the caller's lifecycle.
     */
    private static RequestManager mRequestManager;

    /**
     * getInstance must be called before load: until then mRequestManager is null and both load
     * methods do nothing.
     */
    public static GlideManager getInstance(Context context) {
        if (mManager != null) {
            mRequestManager = Glide.with(context.getApplicationContext());
        }
        return mManager;
    }

    public void load(String url, ImageView imageView, boolean isresize) {
        if (mRequestManager != null) {

            // Empty options, so Glide's defaults for caching and transformation apply.
            RequestOptions requestOptions = new RequestOptions();
            mRequestManager
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target.
                            return false;

                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into the
                            // ImageView itself.
                            return false;

                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);

        }
    }

    /**
     * 重载
     */
    public void load(Object model, ImageView imageView) {

        // The overload takes any model Glide accepts, not only a String URL, and silently does
        // nothing before getInstance has run.
        if (mRequestManager != null) {

            RequestOptions requestOptions = new RequestOptions();

            mRequestManager
                    .load(model)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Same as the String overload: false leaves the failure to Glide's
                            // default handling.
                            return false;

                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // false lets Glide deliver the drawable to the view as usual.
                            return false;

                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);

        }
    }
}
