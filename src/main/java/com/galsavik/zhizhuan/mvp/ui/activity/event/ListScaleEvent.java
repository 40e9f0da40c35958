package com.galsavik.zhizhuan.mvp.ui.activity.event;

import java.util.List;

/**
 * Carries the two lists of scale choices picked on a scale screen, with a type telling which
 * screen: 0 for finance and team size, 1 for degree and experience.
 */
public class ListScaleEvent {
    private List<Integer> firsts;
    private List<Integer> seconds;
    private int type;

    public ListScaleEvent(List<Integer> firsts, List<Integer> seconds, int type) {
        this.firsts = firsts;
        this.seconds = seconds;
        this.type = type;
    }

    public List<Integer> getFirsts() {
        return firsts;
    }

    public void setFirsts(List<Integer> firsts) {
        this.firsts = firsts;
    }

    public List<Integer> getSeconds() {
        return seconds;
    }

    public void setSeconds(List<Integer> seconds) {
        this.seconds = seconds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
