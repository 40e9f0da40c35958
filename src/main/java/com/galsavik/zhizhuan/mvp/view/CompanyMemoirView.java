/*
 * Two callbacks that receive lists of SimilarMemoirInfo, one of them for results loaded with tags.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface CompanyMemoirView  extends BaseView{
    void setMemoirInfo(List<SimilarMemoirInfo> similarMemoirsInfo);

    void setMemoirInfoWithTags(List<SimilarMemoirInfo> similarMemoirsInfo);
}
