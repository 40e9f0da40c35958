/*
 * Presenter contract with three argument-free follower and followee list loads.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface FollowerPresenter extends BasePresenter {
    void loadMutualFollower();

    void loadFollowee();

    void loadOtherFollowee();
}
