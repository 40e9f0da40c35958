/*
 * Declares one method that delivers a parsed LevelInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface LevelView extends BaseView {
    void setLevel(LevelInfo levelInfo);
}
