/*
 * Makes sure a directory path exists, creating any missing parent directories with mkdirs, and
 * reports whether a directory is there afterwards.
 */
package com.galsavik.zhizhuan.view.camera.utils;

import java.io.File;

/**
 * 拍照用到的文件工具。
 */
public class FileUtils {

    /**
     * 目录存在则返回 true，不存在则创建，创建成功返回 true；同名文件已存在时返回 false。
     */
    public static boolean createOrExistsDir(String dirPath) {
        File file = new File(dirPath);
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
