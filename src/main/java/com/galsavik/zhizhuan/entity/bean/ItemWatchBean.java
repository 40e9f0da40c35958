/*
 * Holds the title and description text of one visibility option; the constructor sets both, and
 * the setters can replace either afterwards without checks.
 */
package com.galsavik.zhizhuan.entity.bean;

/**
 * 可见范围选项：上方为标题，下方为说明
 */
public class ItemWatchBean {
    private String top;
    private String bottom;

    public ItemWatchBean(String top, String bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }
}
