/*
 * All three methods take NewChainInfo, so only the method called tells the implementer which
 * result arrived.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface NewChainView extends BaseView {
    void setUserChain(NewChainInfo newChainInfo);

    void setColleagueChain(NewChainInfo newChainInfo);

    void setAlumniChain(NewChainInfo newChainInfo);
}
