/*
 * Declares one method that delivers a parsed H5StatusIndfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface StatusView extends BaseView {
    void setStatusView(H5StatusIndfo statusIndfo);
}
