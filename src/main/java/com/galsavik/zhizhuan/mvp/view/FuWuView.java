/*
 * Declares a single method that delivers an already parsed FuwuInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface FuWuView extends BaseView {

    void setFuwu(FuwuInfo fuwuInfo);
}
