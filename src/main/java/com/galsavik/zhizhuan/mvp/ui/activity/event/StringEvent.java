package com.galsavik.zhizhuan.mvp.ui.activity.event;

import java.util.List;

/**
 * Carries a list of strings by reference, for example the names of the chosen levels.
 */
public class StringEvent {
    private List<String> list;

    public StringEvent(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
