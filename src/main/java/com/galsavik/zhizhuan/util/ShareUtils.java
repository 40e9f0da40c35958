/*
 * Sends an image, given as a Bitmap or a file, or a web link to one Umeng share platform, and
 * reports the outcome as a toast. Each method wraps its content in a Umeng media object and builds
 * a ShareAction on the given activity for the chosen platform. All three attach the same listener,
 * so every share ends in the same success, failure or cancel message.
 */
package com.galsavik.zhizhuan.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 友盟分享：图片分享与网页分享，分享结果以 Toast 提示
 */
public class ShareUtils {

    /**
     * 分享一张图片（截图）到指定平台
     */
    public static void share(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity).setPlatform(media).withMedia(image).setCallback(SHARE_LISTENER).share();
    }

    /**
     * 分享一个图片文件到指定平台
     */
    public static void share(Activity activity, File file, SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, file);
        new ShareAction(activity).setPlatform(media).withMedia(image).setCallback(SHARE_LISTENER).share();
    }

    /**
     * 分享网页链接。缩略图优先用 thumbUrl，为空时用资源图片 thumbId
     */
    public static void shareWeb(Activity activity, String url, String title, String description,
                                String thumbUrl, int thumbId, SHARE_MEDIA media) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // An empty or null thumbUrl falls back to the drawable resource thumbId; otherwise the
        // remote image is used and thumbId is ignored.
        web.setThumb(TextUtils.isEmpty(thumbUrl) ? new UMImage(activity, thumbId) : new UMImage(activity, thumbUrl));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(SHARE_LISTENER).share();
    }

    /**
     * One stateless listener is shared by every share. onStart does nothing, and each of the other
     * three callbacks shows one toast.
     */
    private static final UMShareListener SHARE_LISTENER = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            IToast.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            IToast.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            IToast.show("分享已取消");
        }
    };
}
