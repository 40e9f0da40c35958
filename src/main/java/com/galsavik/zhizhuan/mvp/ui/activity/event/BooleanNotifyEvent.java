package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Notifies that unread marks changed. The type code tells where it came from.
 */
public class BooleanNotifyEvent {
    private int type;

    public BooleanNotifyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
