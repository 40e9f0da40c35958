/*
 * Shows each company tag by getTagName through NameListAdapter; setCompanyTagsBeans passes the
 * list to setItems unchanged, so null shows nothing, and a null tag name renders as empty text.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

import java.util.List;

/**
 * 订阅设置里已选的雇主品牌标签，四列网格，只显示名称。
 */
public class SubscriptionCompanyAdapter extends NameListAdapter<MemiorSubscriptionInfo.CompanyTagsBean> {

    public SubscriptionCompanyAdapter(Context context) {
    }

    public void setCompanyTagsBeans(List<MemiorSubscriptionInfo.CompanyTagsBean> companyTagsBeans) {
        setItems(companyTagsBeans);
    }

    @Override
    protected String name(MemiorSubscriptionInfo.CompanyTagsBean item) {
        return item.getTagName();
    }
}
