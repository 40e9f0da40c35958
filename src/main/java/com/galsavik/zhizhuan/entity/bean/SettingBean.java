/*
 * Holds the title and int drawable reference for one settings row on the "mine" page; both are set
 * at construction and can be replaced through the setters.
 */
package com.galsavik.zhizhuan.entity.bean;

/**
 * "我的"页面的一行设置项：标题和图标
 */
public class SettingBean {
    private String title;
    private int drawable;

    public SettingBean(String title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
