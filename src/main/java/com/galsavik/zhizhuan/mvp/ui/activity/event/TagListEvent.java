/*
 * Carries a list of Tree items and a boolean isNotify flag. The list field keeps the caller's own
 * list reference rather than a copy.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.bean.Tree;

import java.util.List;

public class TagListEvent {
    private List<Tree> mList;
    private boolean isNotify;

    public TagListEvent(List<Tree> trees, boolean isNotify) {
        this.mList = trees;
        this.isNotify = isNotify;
    }

    /**
     * isAdd and setAdd read and write the isNotify field; there is no separate add field.
     */
    public boolean isAdd() {
        return isNotify;
    }

    public void setAdd(boolean add) {
        isNotify = add;
    }

    /**
     * Leaves isNotify at its default of false, so isAdd returns false for events built this way.
     */
    public TagListEvent(List<Tree> mList) {
        this.mList = mList;
    }

    public List<Tree> getmList() {
        return mList;
    }

    public void setmList(List<Tree> mList) {
        this.mList = mList;
    }

}
