package com.galsavik.zhizhuan.entity;

/**
 * 回忆录bean（只剩分页和图片地址两个工具方法在用）。
 */
public class MemoirInfo {

    /**
     * One picture; url is the path under the user download base.
     */
    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
