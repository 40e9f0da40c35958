/*
 * Models one node of a tag tree used to pick tags, industries or positions, with each node holding
 * its own list of children. The child list starts empty, so addChild works on a fresh node.
 * Passing null to setChildrenTrees makes a later addChild throw NullPointerException. Because the
 * class is Serializable, a whole subtree can be passed as a single object.
 */
package com.galsavik.zhizhuan.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签树节点：标签名、标签id及其子节点，用于标签/行业/职位的选择
 */
public class Tree implements Serializable {

    private String tagName;
    private int tagId;
    /**
     * 标签所属分组的标识
     */
    private int tagKey;
    /**
     * 标签类型（所在的选择列表）
     */
    private int type;
    private List<Tree> childrenTrees = new ArrayList<>();

    public Tree() {
    }

    public Tree(String tagName) {
        this.tagName = tagName;
    }

    /**
     * 添加子节点
     */
    public void addChild(Tree child) {
        childrenTrees.add(child);
    }

    /**
     * Returns the live list, so changes made through it alter this node's children directly.
     */
    public List<Tree> getChildrenTrees() {
        return childrenTrees;
    }

    public void setChildrenTrees(List<Tree> childrenTrees) {
        this.childrenTrees = childrenTrees;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * 设置标签id，同 setTagId
     */
    public void setTag(int tagId) {
        this.tagId = tagId;
    }

    public int getTagKey() {
        return tagKey;
    }

    public void setTagKey(int tagKey) {
        this.tagKey = tagKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists only the node's own fields and leaves the children out, so printing a large
        // subtree stays short.
        return "Tree{" +
                "tagName='" + tagName + '\'' +
                ", tagId=" + tagId +
                ", tagKey=" + tagKey +
                ", type=" + type +
                '}';
    }
}
