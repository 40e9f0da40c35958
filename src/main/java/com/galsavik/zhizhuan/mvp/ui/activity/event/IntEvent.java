package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Carries one number (a count, a position or an id) and a type code. The one-argument form
 * leaves type at 0.
 */
public class IntEvent {
    private int num;
    private int type;

    public IntEvent(int num) {
        this.num = num;
    }

    public IntEvent(int num, int type) {
        this.num = num;
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
