/*
 * Wraps a single int dstId, supplied to the only constructor and changeable through its setter.
 */
package com.galsavik.zhizhuan.entity.body;

public class DestIdBody {
    public DestIdBody(int dstId) {
        this.dstId = dstId;
    }

    private int dstId;

    public int getDstId() {
        return dstId;
    }

    public void setDstId(int dstId) {
        this.dstId = dstId;
    }
}
