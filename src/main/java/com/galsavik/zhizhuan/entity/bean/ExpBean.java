/*
 * Groups a title, a tip text, an int drawable and an edit-text flag. The one constructor sets all
 * four together, and each can be read or replaced later through its getter and setter.
 */
package com.galsavik.zhizhuan.entity.bean;

public class ExpBean {
    private String title;
    /**
     * Named with a capital letter, so the constructor and setter assign it without this. The
     * parameter contentTip differs from it only in case.
     */
    private String ContentTip;
    private int drawable;
    private boolean isEditText;

    public ExpBean(String title, String contentTip, int drawable, boolean isEditText) {
        this.title = title;
        ContentTip = contentTip;
        this.drawable = drawable;
        this.isEditText = isEditText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentTip() {
        return ContentTip;
    }

    public void setContentTip(String contentTip) {
        ContentTip = contentTip;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isEditText() {
        return isEditText;
    }

    public void setEditText(boolean editText) {
        isEditText = editText;
    }
}
