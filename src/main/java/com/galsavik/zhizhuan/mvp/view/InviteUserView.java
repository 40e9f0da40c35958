/*
 * Delivers two parsed results through separate calls: setInviteCheck gets an InviteCheckInfo, and
 * setInviteUser gets an InviteUserInfo.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface InviteUserView extends BaseView {
    void setInviteCheck(InviteCheckInfo inviteCheckInfo);

    void setInviteUser(InviteUserInfo inviteUserInfo);
}
