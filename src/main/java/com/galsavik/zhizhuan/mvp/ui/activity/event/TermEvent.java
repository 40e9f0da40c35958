package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Tells the job tabs to refresh. It may carry the chosen position title and id; a type code says
 * where it came from. Unset title is null and unset id and type are 0.
 */
public class TermEvent {
    private String title;
    private int id;
    private int type;

    public TermEvent() {
    }

    public TermEvent(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
