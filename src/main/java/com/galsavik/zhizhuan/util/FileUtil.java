/*
 * Static file helpers that check and delete paths and write a bitmap as a JPEG into a shot folder
 * under the app's cache.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtil {

    public static boolean isExists(String path) {
        // A null path counts as not existing rather than throwing.
        return path != null && new File(path).exists();
    }

    /**
     * 删除文件，文件不存在时什么也不做
     */
    public static boolean deleteFile(String path) {
        // Unlike isExists, a null path here throws from the File constructor.
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * 把截图以 JPEG 存到应用缓存目录的 shot 文件夹，返回文件；bitmap 为空或写入失败返回 null
     */
    public static File saveShot(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The external cache is used when available. getExternalCacheDir returns null when shared
        // storage is unavailable, and then the internal cache is used.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File shotDir = new File(dir, "shot");
        // Failure counts only if the folder is still missing, so an existing folder is reused.
        if (!shotDir.exists() && !shotDir.mkdirs()) {
            return null;
        }
        // The current time in milliseconds keeps names distinct between saves.
        File file = new File(shotDir, "shot_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
