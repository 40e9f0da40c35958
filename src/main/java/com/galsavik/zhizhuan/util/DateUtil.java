/*
 * Static date helpers. Two of them convert between Date and text using a caller-given pattern. The
 * third scans photos' EXIF tags and returns the newest capture day, formatted through the first
 * helper.
 */
package com.galsavik.zhizhuan.util;

import android.media.ExifInterface;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class DateUtil {

    /**
     * 按 pattern 格式化日期
     */
    public static String parseDateToStr(Date date, String pattern) {
        // A new SimpleDateFormat per call avoids sharing it between threads, because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按 pattern 解析字符串，解析失败返回 null
     */
    public static Date parseStrToDate(String str, String pattern) {
        try {
            // parse(String) reads from the start and ignores trailing text, so extra characters
            // after a matching date still give a result.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 选中的照片中最新的拍摄日期（取 EXIF 拍摄时间），格式 yyyy-MM-dd；没有任何照片带拍摄时间时返回 null
     */
    public static String getNewPhotoDate(List<LocalMedia> localMedias) {
        // EXIF stores date-times with colons between the date fields, so this pattern differs from
        // the output pattern. localMedias must not be null.
        SimpleDateFormat exifFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
        Date newest = null;
        for (LocalMedia media : localMedias) {
            if (media == null || media.getPath() == null) {
                continue;
            }
            try {
                ExifInterface exif = new ExifInterface(media.getPath());
                // The original capture time is preferred, and the general DateTime tag is used
                // when it is absent.
                String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                if (dateTime == null) {
                    dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                }
                if (dateTime != null) {
                    Date date = exifFormat.parse(dateTime);
                    // The comparison is strictly after, so equal times keep the first one found.
                    if (date != null && (newest == null || date.after(newest))) {
                        newest = date;
                    }
                }
            } catch (IOException | ParseException e) {
                // 读不到拍摄时间的文件跳过
            }
        }
        // Only the day is kept, and the time of day is dropped.
        return newest == null ? null : parseDateToStr(newest, "yyyy-MM-dd");
    }
}
