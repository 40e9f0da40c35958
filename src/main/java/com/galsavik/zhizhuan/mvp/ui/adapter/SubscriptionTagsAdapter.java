/*
 * Shows getTagName of each tag via NameListAdapter; setTagsBeans forwards the list to setItems, so
 * null yields zero rows and a null name an empty cell.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

import java.util.List;

/**
 * 订阅设置里已选的职场品牌标签，四列网格，只显示名称。
 */
public class SubscriptionTagsAdapter extends NameListAdapter<MemiorSubscriptionInfo.TagsBean> {

    public SubscriptionTagsAdapter(Context context) {
    }

    public void setTagsBeans(List<MemiorSubscriptionInfo.TagsBean> tagsBeans) {
        setItems(tagsBeans);
    }

    @Override
    protected String name(MemiorSubscriptionInfo.TagsBean item) {
        return item.getTagName();
    }
}
