/*
 * Wraps one int memoir id, given to the only constructor and readable or replaceable through its
 * accessors.
 */
package com.galsavik.zhizhuan.entity.body;

public class MemoirIdBody  {

    private int memoirId;

    public MemoirIdBody(int memoirId) {
        this.memoirId = memoirId;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }
}
