package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * Carries a salary range in 万 (lower and upper bound) and the equity percentage.
 */
public class MoneyEvent {
    private int down;
    private int up;
    private int right;

    public MoneyEvent(int down, int up, int right) {
        this.down = down;
        this.up = up;
        this.right = right;
    }

    public int getDown() {
        return down;
    }

    public void setDown(int down) {
        this.down = down;
    }

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
