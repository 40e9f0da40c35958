/*
 * Presenter contract with one call, loadForget, that takes a PhoneBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface ForgetPresenter extends BasePresenter {
    void loadForget(PhoneBody phoneBody);
}
