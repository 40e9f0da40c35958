/*
 * Presenter contract with two calls: loadPhone taking a PhoneBody and loadPassword taking a
 * PasswordBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface PhonePresenter extends BasePresenter {
    void loadPhone(PhoneBody phoneBody);

    void loadPassword(PasswordBody passwordBody);
}
