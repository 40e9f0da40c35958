/*
 * Declares one method that delivers a parsed NewChainInfo object to the implementer.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface RecommendChainView extends BaseView {
    void setRecommendChain(NewChainInfo newChainInfo);
}
