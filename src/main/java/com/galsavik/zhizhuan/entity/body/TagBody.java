/*
 * Links a tag id to a memoir id and a receiver id, all three ints set together in the only
 * constructor. The fields are package-private, each with a getter and setter. Since there is no
 * empty constructor, every instance starts with all three ids supplied.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 标签所需要的bean类
 */
public class TagBody {

    int tagId;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    int memoirId;
    int receiverId;

    public TagBody(int tagId, int memoirId,int receiverId) {
        this.tagId = tagId;
        this.memoirId = memoirId;
        this.receiverId = receiverId;
    }
}
