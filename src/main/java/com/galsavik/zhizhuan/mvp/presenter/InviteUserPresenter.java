package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import java.util.List;

/**
 * loadInviteUser takes a raw invite code String, and checkCode takes a list of invitation codes.
 */
public interface InviteUserPresenter extends BasePresenter {
    void loadInviteUser(String inviteCode);

    void checkCode(List<String> invitationCodes);
}
