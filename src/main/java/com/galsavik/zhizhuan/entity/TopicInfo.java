/*
 * Wraps a flat list of topics, each a tag id, a name and a tree depth, in the same shape as
 * TagInfo but held inside a list wrapper.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 话题列表。
 */
public class TopicInfo {

    /**
     * Null until set; getData returns this same reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One topic in a flat list; level (0 to 2) gives its depth in the topic tree.
     */
    public static class DataBean {

        /**
         * Unlike the industry and position beans, DataBean is not Serializable, so a topic cannot
         * go into an Intent as a Serializable extra.
         */
        private int tagId;

        private String tagName;

        private int level;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
