/*
 * Both methods take the same SimilarMemoirInfo list type, so only which method is called
 * distinguishes the two result sets.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface MemoirView extends BaseView {
    void setMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);

    void setCompanyMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);
}
