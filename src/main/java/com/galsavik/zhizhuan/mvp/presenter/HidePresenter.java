/*
 * Presenter contract for hiding. Hide and unhide each take a UserBody, and the list load takes
 * none.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface HidePresenter extends BasePresenter {

    void loadUnHide(UserBody userBody);

    void loadHide(UserBody userBody);

    void loadHideList();
}
