/*
 * Both methods take lists of SimilarMemoirInfo, so only the method called tells the implementer
 * which list arrived.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface UserMemoirView extends BaseView {
    void setMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);


    void setSelfMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos);
}
