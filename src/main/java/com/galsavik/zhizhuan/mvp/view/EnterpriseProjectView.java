/*
 * Single callback that receives an EnterpriseProjectInfo holding the enterprise's projects.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface EnterpriseProjectView extends BaseView {

    void listProjects(EnterpriseProjectInfo contents);
}
