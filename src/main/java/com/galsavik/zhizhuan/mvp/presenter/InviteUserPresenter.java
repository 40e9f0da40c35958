package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import java.util.List;

/**
 * loadInviteUser takes a raw phone String, and checkCode takes a list of memoIds.
 */
public interface InviteUserPresenter extends BasePresenter {
    void loadInviteUser(String phone);

    void checkCode(List<String> memoIds);
}
