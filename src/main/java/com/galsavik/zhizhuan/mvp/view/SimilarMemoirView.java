/*
 * Two methods take SimilarMemoirInfo lists and are told apart only by which one is called, while
 * setSpecificMemoir takes a single SimilarMemoirInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface SimilarMemoirView extends BaseView {
    void setSimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);

    void setSpecificMemoir(SimilarMemoirInfo similarMemoirInfo);

    void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);
}
