/*
 * Carries a list of Tree items plus an int type. The list field keeps the caller's own list
 * reference, so later changes to that list show through getmTrees.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.bean.Tree;

import java.util.List;

public class ListEvent {

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private List<Tree> mTrees;
    private int type;

    public ListEvent(List<Tree> trees, int type) {
        this.mTrees = trees;
        this.type = type;
    }

    /**
     * Leaves type at the int default of 0, so a receiver of an event built this way sees type 0.
     */
    public ListEvent(List<Tree> trees) {
        this.mTrees = trees;
    }

    public List<Tree> getmTrees() {
        return mTrees;
    }

    public void setmTrees(List<Tree> mTrees) {
        this.mTrees = mTrees;
    }

}
