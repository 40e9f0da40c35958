/*
 * Describes one tag of a flattened tag tree; in preorder, a tag's parent is the nearest earlier
 * entry one level lower, so levels 0, 1, 2, 1 make both level-1 tags children of the first.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 标签树中的一个标签，按先序平铺；level（0 到 2）是它的深度。
 */
public class TagInfo {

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
