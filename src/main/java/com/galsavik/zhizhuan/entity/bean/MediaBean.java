/*
 * Describes a local image or video by path and by duration in milliseconds. Images built with the
 * one-argument constructor keep duration 0, which getDurationStr shows as "00:00".
 */
package com.galsavik.zhizhuan.entity.bean;

import java.util.Locale;

/**
 * 本地图片或视频：文件路径，视频另有时长（毫秒）
 */
public class MediaBean {
    private String path;
    private long duration;

    public MediaBean() {
    }

    public MediaBean(String path) {
        this.path = path;
    }

    public MediaBean(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 时长文字 mm:ss，满一小时为 h:mm:ss，例如 75000 毫秒为 "01:15"
     */
    public String getDurationStr() {
        // Integer division drops leftover milliseconds, so 1999 ms becomes 1 second and shows as
        // "00:01".
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // From one hour up, the hour field is added; for example, 3725000 ms gives 3725 s, which
        // formats as "1:02:05".
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
