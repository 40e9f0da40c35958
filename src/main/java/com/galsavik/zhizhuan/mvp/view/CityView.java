/*
 * Single callback that receives the list of CityInfo entries to show.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface CityView extends BaseView {
    void setCity(List<CityInfo> cityInfos);
}
