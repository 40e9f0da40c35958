/*
 * Defines the Intent extra key under which the capture screen returns the saved image path, and
 * reads that path back from a result Intent.
 */
package com.galsavik.zhizhuan.view.camera.camera;

import android.content.Intent;

/**
 * 拍照结果的约定：拍照页把图片路径放在 IMAGE_PATH 这个 extra 里返回。
 */
public class IDCardCamera {

    public static final String IMAGE_PATH = "image_path";

    /**
     * 取出返回的图片路径；没有时为 null。
     */
    public static String getImagePath(Intent data) {
        if (data != null) {
            return data.getStringExtra(IMAGE_PATH);
        }
        return null;
    }
}
