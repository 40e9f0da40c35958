/*
 * Presenter contract with three PhoneBody calls, login, register and loginPhone, each taking the
 * same body type over BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface UserPresenter extends BasePresenter {

    void login(PhoneBody body);

    void register(PhoneBody body);

    void loginPhone(PhoneBody body);
}
