/*
 * Presenter contract with one call, loadOtherTags, that takes a UserBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface OtherTagPresenter extends BasePresenter {

    void loadOtherTags(UserBody userBody);

}
