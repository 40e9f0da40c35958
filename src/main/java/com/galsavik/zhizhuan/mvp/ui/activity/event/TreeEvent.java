package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.bean.Tree;

/**
 * Carries one Tree by reference and a type code. The one-argument form leaves type at 0.
 */
public class TreeEvent {
    private Tree tree;
    private int type;

    public TreeEvent(Tree tree) {
        this.tree = tree;
    }

    public TreeEvent(Tree tree, int type) {
        this.tree = tree;
        this.type = type;
    }

    public Tree getTree() {
        return tree;
    }

    public void setTree(Tree tree) {
        this.tree = tree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
