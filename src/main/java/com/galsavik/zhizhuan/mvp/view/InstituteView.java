/*
 * Declares one method that delivers a list of parsed InstituteInfo entries to the implementer.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface InstituteView extends BaseView {

    void setInstituteInfo(List<InstituteInfo> instituteInfos);
}
