/*
 * Loads avatars through GlideSimpleLoader and replaces only its request options, so Glide uses no
 * cached copy.
 */
package com.galsavik.zhizhuan.view.watch;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 查看头像用的加载器。头像换了地址也不变，所以不走内存和磁盘缓存，每次取最新的图。
 */
public class GlideHeadLoader extends GlideSimpleLoader {

    @Override
    protected RequestOptions options() {
        return new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
