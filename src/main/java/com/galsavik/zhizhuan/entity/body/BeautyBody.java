/*
 * Identifies one unregistered user's article by memoir id, creation time and phone number,
 * together with a list of integer tag ids, for activation or deletion.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 未注册用户的美文：激活或删除
 */
public class BeautyBody {

    private int memoirId;
    private String createTime;
    private String phone;
    /**
     * Tag ids as boxed Integers; the list stays null until setTags is called.
     */
    private List<Integer> tags;

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }
}
