/*
 * Displays each position's getPositionName through NameListAdapter; setPositionsBeans stores the
 * given list by reference via setItems and redraws, so later changes to that list show on the next
 * redraw.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

import java.util.List;

/**
 * 订阅设置里已选的岗位，四列网格，只显示名称。
 */
public class SubscriptionPositionsAdapter extends NameListAdapter<MemiorSubscriptionInfo.PositionsBean> {

    public SubscriptionPositionsAdapter(Context context) {
    }

    public void setPositionsBeans(List<MemiorSubscriptionInfo.PositionsBean> positionsBeans) {
        setItems(positionsBeans);
    }

    @Override
    protected String name(MemiorSubscriptionInfo.PositionsBean item) {
        return item.getPositionName();
    }
}
