/*
 * Renders each industry's getIndustryName as one text row via NameListAdapter; setIndustriesBeans
 * forwards the list reference to setItems, which redraws, and a null list yields no rows.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

import java.util.List;

/**
 * 订阅设置里已选的行业，四列网格，只显示名称。
 */
public class SubscriptionIndustriesAdapter extends NameListAdapter<MemiorSubscriptionInfo.IndustriesBean> {

    public SubscriptionIndustriesAdapter(Context context) {
    }

    public void setIndustriesBeans(List<MemiorSubscriptionInfo.IndustriesBean> industriesBeans) {
        setItems(industriesBeans);
    }

    @Override
    protected String name(MemiorSubscriptionInfo.IndustriesBean item) {
        return item.getIndustryName();
    }
}
