/*
 * Request body with a memoir id and its tag ids; the one-argument constructor leaves tags null,
 * and because it implements Serializable, the list it holds must itself be serializable for Java
 * serialization to succeed.
 */
package com.galsavik.zhizhuan.entity.body;

import java.io.Serializable;
import java.util.List;

/**
 * 相似记忆：按记忆id及其标签查询
 */
public class SimilarMemoirBody implements Serializable {

    private int memoirId;
    private List<Integer> tags;

    public SimilarMemoirBody() {
    }

    public SimilarMemoirBody(int memoirId) {
        this.memoirId = memoirId;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }
}
