/*
 * Pairs a personal tag's numeric id with its name; both keep their defaults, 0 and null, until
 * set.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 用户的个人标签。
 */
public class TagCommitInfo {

    private int tagId;

    private String tagName;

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
}
