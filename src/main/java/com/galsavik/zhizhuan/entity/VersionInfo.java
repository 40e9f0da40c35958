/*
 * Holds the latest Android version string and its release notes as a plain data object; nothing is
 * validated or derived from either field.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 安卓最新版本信息。
 */
public class VersionInfo {

    private String version;

    /**
     * Release notes shown in the update dialog.
     */
    private String news;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }
}
