/*
 * Declares one method that delivers a parsed VersionInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface VersionView extends BaseView {
    void setVersion(VersionInfo versionInfo);
}
