/*
 * Presenter contract for following a user. The check, follow and unfollow calls all take a
 * UserBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface FollowPresenter extends BasePresenter {

    void isFollow(UserBody userBody);

    void loadFollow(UserBody userBody);

    void loadUnFollow(UserBody userBody);

}
