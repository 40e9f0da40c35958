/*
 * Formats a byte count with the largest unit, from B to GB, that keeps the number below 1024.
 */
package com.galsavik.zhizhuan.util;

import java.text.DecimalFormat;

/**
 * 文件大小的显示
 */
public class FileSizeUtil {

    /**
     * 字节数转成 B / KB / MB / GB，保留两位小数，例如 1536 为 "1.50KB"
     */
    public static String ShowLongFileSzie(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Counts below 1024 print as whole numbers with no decimals, and this includes negative
        // sizes. For example, 5242880 goes on to the MB branch and becomes "5.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
