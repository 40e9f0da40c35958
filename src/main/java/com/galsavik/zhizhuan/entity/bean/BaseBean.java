/*
 * Pairs a line of text with an int drawable reference for list rows; the constructor sets both,
 * and the setters can replace either later.
 */
package com.galsavik.zhizhuan.entity.bean;

/**
 * 带图标的一行文字（城市、经验、学历等）
 */
public class BaseBean {
    private String content;
    /**
     * Android drawable resource id for the row icon.
     */
    private int drawable;

    public BaseBean(String content, int drawable) {
        this.content = content;
        this.drawable = drawable;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
