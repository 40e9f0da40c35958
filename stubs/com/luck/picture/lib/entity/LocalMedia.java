// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement written from this app's calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * 本地媒体: one picked image or video. The selector neither crops nor compresses, so isCut and
 * isCompressed are false and getPath is the file to use.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private String thumbPath;
    private String pictureType;
    private int mimeType;
    private long duration;
    private long time;
    private int num;
    private int position;
    private boolean compressed;
    private boolean cut;

    public LocalMedia(String path, long duration, int mimeType, String pictureType, long time) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
        this.time = time;
    }

    /** Original file path. */
    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    /** For a video, a JPEG of one frame; empty for images. */
    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /** MIME type text, e.g. "image/jpeg" or "video/mp4". */
    public String getPictureType() {
        return pictureType;
    }

    /** PictureMimeType.ofImage() or ofVideo(). */
    public int getMimeType() {
        return mimeType;
    }

    /** Video length in milliseconds, 0 for images. */
    public long getDuration() {
        return duration;
    }

    /** When the media was taken, in milliseconds since the epoch. */
    public long getTime() {
        return time;
    }

    /** 1-based order in which it was picked. */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /** Position in the gallery list. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }
}
