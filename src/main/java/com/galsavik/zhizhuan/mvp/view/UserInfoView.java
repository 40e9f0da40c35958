/*
 * Declares one method that delivers a parsed UserInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface UserInfoView extends BaseView {
    void setMemoirInfo(UserInfo user);
}
