/*
 * Holds a single integer job-search availability code, with no validation and a default of 0.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 求职状态。
 */
public class WorkStatusInfo {

    private int availability;

    public int getAvailability() {
        return availability;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }
}
