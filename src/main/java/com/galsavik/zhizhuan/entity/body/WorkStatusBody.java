/*
 * Sends one availability index; the only constructor requires it, and nothing here checks that it
 * lies within the array's range.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 修改求职状态
 */
public class WorkStatusBody {

    /**
     * 求职状态，对应 Constant.yyStrs 的下标
     */
    private int availability;

    public WorkStatusBody(int availability) {
        this.availability = availability;
    }

    public int getAvailability() {
        return availability;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }
}
