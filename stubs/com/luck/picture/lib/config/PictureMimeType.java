// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement written from this app's calls.
package com.luck.picture.lib.config;

/**
 * What the gallery lists: images and videos, or images only. Also the kind stored in
 * LocalMedia.getMimeType().
 */
public final class PictureMimeType {

    private static final int ALL = 0;
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    private PictureMimeType() {
    }
}
