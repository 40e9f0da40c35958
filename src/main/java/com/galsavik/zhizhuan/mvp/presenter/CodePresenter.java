/*
 * Presenter contract with two code requests: one built from a PhoneCodeBody, the other from a
 * CodeBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CodePresenter extends BasePresenter {
    void loadPhoneCode(PhoneCodeBody phoneCodeBody);

    void loadCode(CodeBody codeBody);
}
