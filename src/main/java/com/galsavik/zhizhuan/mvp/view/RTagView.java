/*
 * Delivers two parsed results through separate methods, one taking an RIndustryInfo and the other
 * an RPositionInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface RTagView extends BaseView {
    void setRIndustryInfo(RIndustryInfo rIndustryInfo);

    void setRPositionInfo(RPositionInfo rPositionInfo);

}
