/*
 * Both methods take a WatchInfo, so only the method called distinguishes the two results.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface WatchView extends BaseView {
    void setWatchInfo(WatchInfo watchInfo);
    void setWactched(WatchInfo watchInfo);
}
