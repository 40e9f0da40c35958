/*
 * Presenter contract with a single user load driven by a UserBody, over BasePresenter's lifecycle.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface UserInfoPresenter extends BasePresenter {
    void loadUser(UserBody body);
}
