/*
 * Singleton that loads the device's images and videos from MediaStore on a background thread and
 * holds the album page's selections. Each load starts its own thread, queries newest first, closes
 * the cursor and posts the list to the main thread, where it goes to whichever callback is set at
 * that moment. The selections live in four replaceable lists, while the three static counters are
 * kept apart from them: clearImages and clearVideo zero imageSize and videoSize, and only add and
 * updateTotal change total.
 */
package com.galsavik.zhizhuan.manager;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.galsavik.zhizhuan.entity.bean.MediaBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 相册：读取本机图片和视频，保存相册页选中的媒体。
 * total 为发布页已有的图片数，imageSize 为相册页当前选中的图片数，videoSize 为已选视频数。
 */
public class PhotoManager {

    /**
     * onPhotos 回调的类型：图片
     */
    private static final int TYPE_PHOTO = 1;
    /**
     * onVideo 回调的类型：视频
     */
    private static final int TYPE_VIDEO = 2;

    /**
     * Static counters shared by every caller and separate from the lists, so they must be kept in
     * step with the lists by hand.
     */
    public static int total;
    public static int imageSize;
    public static int videoSize;

    /**
     * Bound to the main looper, so results from the loader threads reach UI code on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each list can be replaced by its setter or by a clear, so a reference taken earlier may no
     * longer be the current list.
     */
    private LinkedList<MediaBean> images = new LinkedList<>();
    private LinkedList<MediaBean> videos = new LinkedList<>();
    /**
     * Emptied together with images by clearImages.
     */
    private LinkedList<MediaBean> imagesAdd = new LinkedList<>();
    /**
     * Emptied together with videos by clearVideo.
     */
    private LinkedList<MediaBean> videosAdd = new LinkedList<>();

    /**
     * Read on the main thread when a load finishes, not when it starts, so replacing or nulling it
     * before then redirects or drops that result.
     */
    private OnCallBack onCallBack;
    private OnVideoCallBack onVideoCallBack;

    private static class PhotoManagerHolder {
        private static final PhotoManager INSTANCE = new PhotoManager();
    }

    public static PhotoManager getInstance() {
        return PhotoManagerHolder.INSTANCE;
    }

    public interface OnCallBack {
        /**
         * 本机图片，最新的在前；type 为 TYPE_PHOTO
         */
        void onPhotos(List<MediaBean> mediaBeans, int type);
    }

    public interface OnVideoCallBack {
        /**
         * 本机视频，最新的在前；type 为 TYPE_VIDEO
         */
        void onVideo(List<MediaBean> mediaBeans, int type);
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public void setOnVideoCallBack(OnVideoCallBack onVideoCallBack) {
        this.onVideoCallBack = onVideoCallBack;
    }

    /**
     * 在后台线程读取媒体库中的全部图片，读完后在主线程交给当时设置的 OnCallBack
     */
    public void getAllPhotoInfo(Context context) {
        // The application context keeps the thread from holding the calling Activity alive.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            final List<MediaBean> mediaBeans = new ArrayList<>();
            // Only the file path column is requested, sorted by DATE_ADDED descending so the
            // newest image comes first.
            Cursor cursor = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor still leads to an empty list being delivered.
            if (cursor != null) {
                try {
                    // The column index is looked up once, outside the loop.
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        mediaBeans.add(new MediaBean(cursor.getString(dataIndex)));
                    }
                } finally {
                    // Closed in finally, so an exception while reading still releases the cursor.
                    cursor.close();
                }
            }
            mainHandler.post(() -> {
                if (onCallBack != null) {
                    onCallBack.onPhotos(mediaBeans, TYPE_PHOTO);
                }
            });
        }).start();
    }

    /**
     * 在后台线程读取媒体库中的全部视频（带时长），读完后在主线程交给当时设置的 OnVideoCallBack
     */
    public void getAllVideoInfos(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            final List<MediaBean> mediaBeans = new ArrayList<>();
            // The duration is read with each path; MediaStore stores it in milliseconds.
            Cursor cursor = appContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                try {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                    while (cursor.moveToNext()) {
                        mediaBeans.add(new MediaBean(cursor.getString(dataIndex), cursor.getLong(durationIndex)));
                    }
                } finally {
                    cursor.close();
                }
            }
            // Same main-thread delivery as for photos but to OnVideoCallBack; a photo load and a
            // video load can run at once and finish in either order.
            mainHandler.post(() -> {
                if (onVideoCallBack != null) {
                    onVideoCallBack.onVideo(mediaBeans, TYPE_VIDEO);
                }
            });
        }).start();
    }

    /**
     * 相册页（新选）选中的图片，按点选顺序
     */
    public LinkedList<MediaBean> getImages() {
        return images;
    }

    public void setImages(LinkedList<MediaBean> images) {
        this.images = images;
    }

    /**
     * 相册页（新选）选中的视频
     */
    public LinkedList<MediaBean> getVideos() {
        return videos;
    }

    public void setVideos(LinkedList<MediaBean> videos) {
        this.videos = videos;
    }

    public LinkedList<MediaBean> getImagesAdd() {
        return imagesAdd;
    }

    public void setImagesAdd(LinkedList<MediaBean> imagesAdd) {
        this.imagesAdd = imagesAdd;
    }

    public LinkedList<MediaBean> getVideosAdd() {
        return videosAdd;
    }

    public void setVideosAdd(LinkedList<MediaBean> videosAdd) {
        this.videosAdd = videosAdd;
    }

    /**
     * 丢弃选中的图片（换成新的空列表，不改动交出去的旧列表），选中图片数归零
     */
    public void clearImages() {
        // imagesAdd is dropped at the same time, so both image lists start empty after a clear.
        images = new LinkedList<>();
        imagesAdd = new LinkedList<>();
        // total is left alone, so images already on the publish page still count.
        imageSize = 0;
    }

    /**
     * 丢弃选中的视频（换成新的空列表），已选视频数归零
     */
    public void clearVideo() {
        videos = new LinkedList<>();
        videosAdd = new LinkedList<>();
        // Only videoSize is zeroed; total is not touched.
        videoSize = 0;
    }

    /**
     * 相册页点“下一步”：选中的图片计入发布页已有图片数
     */
    public static void add() {
        // For example, total 2 and imageSize 3 give total 5; imageSize is not reset here, so each
        // call adds it again.
        total += imageSize;
    }

    public static void updateTotal(int total) {
        // Overwrites total rather than adding to it, unlike add.
        PhotoManager.total = total;
    }

    public static void updateImageSize(int imageSize) {
        // A plain overwrite; nothing checks it against the size of images.
        PhotoManager.imageSize = imageSize;
    }

    public static void updateVideoSize(int videoSize) {
        // A plain overwrite; nothing checks it against the size of videos.
        PhotoManager.videoSize = videoSize;
    }
}
