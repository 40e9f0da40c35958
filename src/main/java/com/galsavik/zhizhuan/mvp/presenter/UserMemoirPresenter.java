/*
 * Presenter contract with two loads, loadUserSelf and loadUser, both taking a UserBody and
 * extending BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface  UserMemoirPresenter extends BasePresenter{
    void loadUserSelf(UserBody body);

    void loadUser(UserBody body);
}
