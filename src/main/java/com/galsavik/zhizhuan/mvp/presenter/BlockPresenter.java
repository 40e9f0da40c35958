/*
 * Presenter contract for blocking. Block and unblock each take a UserBody, and the list load takes
 * none.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface BlockPresenter extends BasePresenter {

    void loadUnBlock(UserBody userBody);

    void loadBlock(UserBody userBody);

    void loadBlockList();
}
