package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * 职位要求筛选：两组选项（学历要求、经验要求），每组前有一行标题。每组第 0 项是“不限”，
 * 与组内其它项互斥；getFirsts / getSecond 给出两组选中的下标。Rows and binding as in
 * {@link ScaleAdapter}.
 */
public class ScaleLimitAdapter extends ScaleAdapter {

    public ScaleLimitAdapter(Context context) {
        super(context);
    }

    /**
     * Index 0 is the "不限" option and excludes the others: picking it drops every other pick of
     * that section, and picking any other option drops it. Picking a picked option drops it again.
     */
    @Override
    protected void toggle(List<Integer> picked, int index) {
        if (picked.contains(index)) {
            picked.remove(Integer.valueOf(index));
            return;
        }
        if (index == 0) {
            picked.clear();
        } else {
            picked.remove(Integer.valueOf(0));
        }
        picked.add(index);
    }
}
