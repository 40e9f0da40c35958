/*
 * Wraps a list of uploaded resume entries, each carrying an id, display name, file address, byte
 * size and creation time as given to it. The outer object only holds the list, which stays null
 * until setData is called, so callers should check it before iterating.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 简历列表。
 */
public class VitaeInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One uploaded resume file.
     */
    public static class DataBean {

        private int resumeId;

        private String name;

        /**
         * Location of the resume file, kept as an opaque string.
         */
        private String url;

        /**
         * File size in bytes.
         */
        private long size;

        /**
         * Creation time kept as text exactly as received; no parsing or format is applied here.
         */
        private String createTime;

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
