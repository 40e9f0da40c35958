/*
 * Single callback that receives an enterprise's memoirs as a list of SimilarMemoirInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

/**
 * <br>类描述:企业回忆
 */
public interface EnterpriseContentView extends BaseView {
    void setEnterpriseContent(List<SimilarMemoirInfo> similarMemoirsInfo);
}
