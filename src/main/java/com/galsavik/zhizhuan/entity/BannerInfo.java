/*
 * Wraps the banner entries in a single data list; each entry keeps an image address and a target
 * address as plain strings with no validation.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 首页轮播图信息bean。
 */
public class BannerInfo {

    /**
     * Stays null until set, which is not the same as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner: the image shown and the page opened on a tap.
     */
    public static class DataBean {

        private String img;

        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
