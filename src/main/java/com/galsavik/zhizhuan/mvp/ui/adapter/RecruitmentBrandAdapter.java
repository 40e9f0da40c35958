/*
 * Lists job tags by getTagName through NameListAdapter; setTagsBeans hands the list to setItems as
 * is, so a null list shows no tags and a null name shows empty text.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

import com.galsavik.zhizhuan.entity.TermInfo;

import java.util.List;

/**
 * 职位详情里的品牌标签，横向一排，每个标签一个文字块。
 */
public class RecruitmentBrandAdapter extends NameListAdapter<TermInfo.JobBean.TagsBean> {

    public RecruitmentBrandAdapter(Context context) {
    }

    public void setTagsBeans(List<TermInfo.JobBean.TagsBean> tagsBeans) {
        setItems(tagsBeans);
    }

    @Override
    protected String name(TermInfo.JobBean.TagsBean item) {
        return item.getTagName();
    }
}
