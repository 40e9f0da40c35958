/*
 * Builds a video cover with MediaMetadataRetriever and then sizes it for the requested thumbnail
 * kind. Any other kind returns the frame at full size.
 */
package com.galsavik.zhizhuan.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 视频封面：取视频第一帧
 */
public class ImageShotUtil {

    private static final int MINI_SIZE = 512;
    private static final int MICRO_SIZE = 96;

    /**
     * 取 url（网络地址或本地路径）对应视频的一帧作为封面。kind 为
     * MediaStore.Video.Thumbnails.MINI_KIND（1）时长边缩到 512，MICRO_KIND（3）时裁成 96x96。
     * 取不到时返回 null。需在后台线程调用。
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // url must not be null. Web addresses go through the overload that takes headers, here
            // an empty map, and anything else is treated as a file path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release runs on every path. Its own errors are swallowed, so a frame already read is
            // still returned.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Video.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > MINI_SIZE) {
                // The long side becomes 512 and the aspect ratio is kept. For example, a 1920x1080
                // frame gives a scale of 0.2667 and a size of 512x288. Frames already within 512
                // are left alone.
                float scale = MINI_SIZE / (float) max;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * width), Math.round(scale * height), true);
            }
        } else if (kind == MediaStore.Video.Thumbnails.MICRO_KIND) {
            // The frame is centre-cropped and scaled to 96x96, and the options flag lets the full
            // frame be recycled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, MICRO_SIZE, MICRO_SIZE, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
